// Stands in for a library's worker whose work starts undispatched.
package app.worker

interface WorkRunner {
    fun run()
}
