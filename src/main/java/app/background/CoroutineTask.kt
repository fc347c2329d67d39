/*
 * Packs several suspend operations into one object: the constructors fill four untyped slots plus
 * a kind code, and run() casts the slots back to the types that kind expects and then performs
 * that one operation. Kinds 0 to 3 await controller or capture-session calls, kind 4 fetches JSON
 * over HTTPS into callbacks, kind 5 opens a capture device, kind 6 runs a block under a mutex, and
 * any other kind dispatches a service broadcast. A slot of the wrong type fails with
 * ClassCastException when run() casts it, unless the cast sits inside kind 4's try block.
 */
package app.background

import android.util.Log
import app.tasks.PipeEntry
import compat.ReceiverFilterFunction
import com.mivario.clash.ServiceBroadcastReceiver
import core.CaptureFactory
import core.CaptureOpenResult
import core.CaptureSettings
import core.OpenSuccess
import error.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import locking.LockHolder
import app.nativeshim.MultiRoleHandler
import nativeshim.SessionRequest
import net.Endpoint
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection

// One class for several coroutine bodies; kind selects which one run() executes.
class CoroutineTask(
    var target: Any?,
    var first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) {
    constructor(session: UseCaseSession, first: Any?, second: Any?, third: Any?, kind: Int) :
        this(target = session, first = first, second = second, third = third, kind = kind)

    /**
     * Stores params in first and config in second, so kind 3 reads them crosswise when it calls
     * buildRequest.
     */
    constructor(session: CaptureSession, config: CaptureConfig, params: Map<*, *>, errorHandler: ErrorHandler) :
        this(session, params, config, errorHandler, 3)

    /**
     * target and first start as null; kind 6 checks the running coroutine's own context.
     */
    constructor(holder: LockHolder, block: suspend CoroutineScope.() -> Any?) :
        this(null, null, holder, block, 6)

    /**
     * target stays null, and kind 5 reads the factory, id and settings from first, second and
     * third.
     */
    constructor(factory: CaptureFactory, id: String, settings: CaptureSettings) :
        this(null, factory, id, settings, 5)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // Kinds 0 to 2 and 5 return the awaited value, while kinds 3, 4 and 6 and the fallback
        // branch return Unit.
        return when (kind) {
            0 -> {
                (target as UseCaseSession).controller.submitAsync(first as Map<*, *>, second as CaptureConfig, third as ErrorHandler).await()
            }
            1 -> {
                (target as UseCaseSession).controller.applyAsync(first as Map<*, *>, second as CaptureConfig, third as ErrorHandler).await()
            }
            2 -> {
                (target as UseCaseSession).controller.updateAsync(first as List<*>, second as List<*>, third as List<*>).await()
            }
            3 -> {
                (target as CaptureSession).buildRequest(second as CaptureConfig, first as Map<*, *>, third as ErrorHandler).await()
                Unit
            }
            4 -> {
                val onError = third as suspend (String) -> Unit
                // Any failure inside this block, such as a non-HTTPS URL failing the cast, a
                // non-string header, a JSON parse error or an exception thrown by the success
                // callback, is reported through onError instead of propagating.
                try {
                    val url = (target as Endpoint).url
                    val conn = url.openConnection() as HttpsURLConnection
                    conn.requestMethod = "GET"
                    conn.setRequestProperty("Accept", "application/json")

                    val headers = first as Map<*, *>
                    for (entry in headers.entries) {
                        conn.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    val code = conn.responseCode
                    // Only status 200 counts as success, so a reply of 204 or 304 goes to onError
                    // as "Bad response code: 204".
                    if (code == HttpURLConnection.HTTP_OK) {
                        val input = conn.inputStream
                        val reader = BufferedReader(InputStreamReader(input))
                        val response = StringBuilder()
                        // readLine strips line breaks, so the lines are joined without them. JSON
                        // parsing still works because newlines outside strings are only
                        // whitespace.
                        while (true) {
                            val line = reader.readLine() ?: break
                            response.append(line)
                        }
                        reader.close()
                        input.close()
                        val json = JSONObject(response.toString())
                        (second as suspend (JSONObject) -> Unit)(json)
                    } else {
                        onError("Bad response code: $code")
                    }
                } catch (e: Exception) {
                    onError(e.message ?: e.toString())
                }
                Unit
            }
            5 -> {
                val id = second as String
                val handle = (first as CaptureFactory).open(id, third as CaptureSettings, ReceiverFilterFunction(16)).handle
                // A null handle leaves nothing to wait on, so this returns an empty result without
                // reading any states.
                if (handle == null) {
                    Log.e("CXCP", "Failed to open ${PipeEntry.displayName(id)}!")
                    CaptureOpenResult(null, null)
                } else {
                    // Suspends until the handle's state flow emits a state accepted by the filter.
                    val outcome = handle.states.first(SessionRequest(2, null, 5))
                    if (outcome is OpenSuccess) {
                        Log.i("CXCP", "${PipeEntry.displayName(id)} opened successfully.")
                        CaptureOpenResult(outcome.device, handle)
                    } else {
                        Log.e("CXCP", "Failed to open ${PipeEntry.displayName(id)}!")
                        CaptureOpenResult(null, null)
                    }
                }
            }
            6 -> {
                val block = third as suspend CoroutineScope.() -> Any?
                kotlinx.coroutines.currentCoroutineContext().ensureActive()
                val mutex = (second as LockHolder).mutex as Mutex
                mutex.withLock {
                    // coroutineScope returns only after every child that the block launches has
                    // finished, so the mutex stays held for all of them. The block's own value is
                    // discarded.
                    coroutineScope(block)
                }
                Unit
            }
            else -> {
                // This branch is reached for every kind outside 0 to 6, and it expects the caller
                // to have set the action string, the timeout runnable and the request object.
                val action = first as String
                val receiver = target as ServiceBroadcastReceiver
                val timeout = second as Runnable
                val request = third as MultiRoleHandler
                val completed = request.completed as AtomicBoolean
                val lease = request.lease as androidx.lifecycle.l0_2
                // A handling failure is only logged at debug level and never rethrown, and the
                // finally block runs either way.
                try {
                    receiver.handleBroadcast(action)
                } catch (e: Exception) {
                    Log.d("FlClash", "Unable to handle service broadcast $action: $e")
                } finally {
                    // Cancels the pending timeout whether handling succeeded or threw.
                    ServiceBroadcastReceiver.handler.removeCallbacks(timeout)
                    // Only the first finisher releases the lease.
                    if (completed.compareAndSet(false, true)) {
                        lease.a()
                    }
                }
                Unit
            }
        }
    }
}
