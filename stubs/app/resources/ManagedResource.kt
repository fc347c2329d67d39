// Stands in for a camera-pipe resource released when its owner closes.
package app.resources

interface ManagedResource {
    fun release()
}
