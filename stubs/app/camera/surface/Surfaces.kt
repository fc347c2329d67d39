// Stands in for CameraX's deferrable surface and camera-pipe's idle surface releaser under the names the files use.
package app.camera.surface

import com.google.common.util.concurrent.ListenableFuture

interface DeferredSurface {
    fun getFuture(): ListenableFuture<*>
}

class IdleReleaser(@JvmField val callback: Any?) {
    @JvmField
    val lock = Any()

    @JvmField
    var released = false

    @JvmField
    var refCount = 0

    @JvmField
    var pending: Any? = null
}
