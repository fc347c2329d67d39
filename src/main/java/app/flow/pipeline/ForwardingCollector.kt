/*
 * Transforms each upstream value and forwards the result to next, with caseIndex choosing how: an
 * Intent becomes a screen-on Boolean, pipe entries become camera identifiers, a metadata map
 * becomes its key set, nulls are filtered out, or a DataStore result is unwrapped. Values are cast
 * without checks, so a value of the wrong type fails with ClassCastException.
 */
package app.flow.pipeline

import android.content.Intent
import android.util.Log
import app.bridge.CameraIdentifierFactory
import app.camera.capture.CameraMetadataMap
import app.tasks.DataStoreFailure
import app.tasks.DataStoreLoading
import app.tasks.DataStoreEmpty
import app.tasks.DataStoreResult
import app.tasks.DataStoreValue
import app.tasks.PipeEntry
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    private val next: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // --- ScreenOnFlow ---
                val intent = value as Intent
                // Any other action, including ACTION_SCREEN_OFF, yields false.
                val isScreenOn = intent.action == Intent.ACTION_SCREEN_ON
                next.emit(isScreenOn)
            }
            1 -> {
                // --- PipePresenceFlow ---
                val entries = value as List<PipeEntry>

                // Entries whose identifier creation throws are logged and dropped; for example,
                // three entries with one failure emit a list of two, and an empty list emits an
                // empty list.
                val ids = entries.mapNotNull { entry ->
                    try {
                        CameraIdentifierFactory.create(entry.pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: ${entry.pipeId}", e)
                        null
                    }
                }
                next.emit(ids)
            }
            2 -> {
                // --- SupportedKeysFlow ---
                val map = value as CameraMetadataMap
                // Only the characteristic keys are forwarded, not their values.
                val keys = map.getCameraCharacteristicMap().keys
                next.emit(keys)
            }
            3 -> {
                // --- FilterNotNull ---
                if (value != null) {
                    next.emit(value)
                }
            }
            else -> {
                // --- DataStoreFlow ---
                val result = value as DataStoreResult
                // A failure ends collection by rethrowing its cause, and a loading or empty result
                // throws IllegalStateException through error(); only a value result reaches next.
                when (result) {
                    is DataStoreFailure -> throw result.cause
                    is DataStoreValue -> {
                        val prefs = result.value
                        next.emit(prefs)
                    }
                    is DataStoreLoading, is DataStoreEmpty -> error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
        }
    }
}
