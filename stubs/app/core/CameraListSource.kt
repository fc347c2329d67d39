// Stands in for camera-pipe's camera id list source: the ids cached after the first load, sent to a callback flow.
package app.core

import android.hardware.camera2.CameraManager
import app.coroutine.MultiStepCoroutine
import channel.ChannelCoroutine
import javax.inject.Provider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import x.Threads

class CameraListSource(val cameraManagerProvider: Provider<CameraManager>, val threads: Threads) {
    val lock = Any()
    var cachedCameraIds: List<String>? = null

    /** The camera ids, sent again whenever a camera becomes available or unavailable. */
    @Suppress("UNCHECKED_CAST")
    val cameraIds: Flow<Any?> = callbackFlow(MultiStepCoroutine(this, null, 15) as suspend ProducerScope<Any?>.() -> Unit)

    /** Reads the camera ids from the CameraManager and caches them; null when they can't be read. */
    fun loadCameraIds(): List<String>? {
        val ids = try {
            cameraManagerProvider.get().cameraIdList.toList()
        } catch (e: Exception) {
            return null
        }
        synchronized(lock) { cachedCameraIds = ids }
        return ids
    }

    companion object {
        @JvmStatic
        fun sendCameraIds(producer: ChannelCoroutine<Any?>, ids: List<String>) {
            producer.trySend(ids)
        }
    }
}
