// Stand in for the service bootstrap's result sink and camera-pipe's release callback under the names the files use.
package app.callbacks

interface ResultSink {
    fun complete(value: Boolean)
}

interface ReleaseCallback {
    fun run()
}
