/*
 * Adapts flow values with a single FlowCollector whose caseIndex picks one of six behaviours:
 * reading screen interactivity, a take-while gate, first-match capture, an on-each side effect,
 * notifying listeners when a pipe becomes available, and applying camera connection updates.
 * argOne and argTwo are untyped, and each case casts them to what it needs, so the caller must
 * pair the right objects with the right index. The take-while and first-match cases stop
 * collection by throwing AbortFlowException with this collector as its argument. The connection
 * case works on a FrameProcessor and a Camera2CameraController under their own locks.
 */
package app.flow.pipeline

import android.os.PowerManager
import android.util.Log
import app.core.Camera2CameraController
import app.core.ConnectionState
import app.core.ConnectUpdate
import app.core.DisconnectUpdate
import app.core.ErrorUpdate
import app.core.FrameProcessor
import app.camera.task.SuspendTask
import app.tasks.PipeEntry
import app.tasks.ListenerHolder
import app.tasks.ContextHolder
import app.tasks.FlowTransform
import app.tasks.AbortFlowException
import app.tasks.CameraError
import app.tasks.ControllerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ConnectivityFlowHandler(
    private val argOne: Any?,
    private val argTwo: Any?,
    private val caseIndex: Int
) : FlowCollector<Any> {

    /**
     * Puts next into argOne and transform into argTwo with caseIndex 1, which matches the casts
     * done by the take-while case.
     */
    constructor(transform: FlowTransform, next: FlowCollector<Any?>) : this(next, transform, 1)

    override suspend fun emit(value: Any) {
        when (caseIndex) {
            0 -> {
                // --- ScreenOnFlow ---
                val next = argOne as FlowCollector<Any?>
                val ctxHolder = argTwo as ContextHolder
                val powerManager = ctxHolder.context.getSystemService(PowerManager::class.java)
                // The emitted value is ignored, and every event triggers a fresh read; when the
                // PowerManager service is unavailable the result defaults to true.
                val isInteractive = powerManager?.isInteractive ?: true
                next.emit(isInteractive)
            }

            1 -> {
                // --- TakeWhile ---
                val next = argOne as FlowCollector<Any?>
                val transform = argTwo as FlowTransform
                // Once test returns false, the throw below ends collection, so no later value
                // reaches next, even one that would pass.
                val shouldEmit = transform.test(value)
                if (shouldEmit) {
                    next.emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            2 -> {
                // --- First matching ---
                val predicate = argOne as suspend (Any?) -> Boolean
                val found = argTwo as Ref.ObjectRef<Any?>
                val matches = predicate(value)
                if (matches) {
                    // The match is stored before the abort, so the caller reads found.element
                    // after collection ends; without a match, element keeps whatever it held
                    // before.
                    found.element = value
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                // --- OnEach ---
                val next = argOne as FlowCollector<Any?>
                val suspendTask = argTwo as SuspendTask
                // The side effect runs and finishes before forwarding, so next sees the value only
                // afterwards; if suspendTask throws, the value is not forwarded.
                suspendTask(value)

                next.emit(value)
            }
            4-> {
                // --- ConnectivityPipeFlow ---
                val pipeEntry = value as PipeEntry
                // Entries for other pipe ids are silently ignored, and a matching entry calls
                // every registered listener in list order with Unit.
                if (pipeEntry.pipeId == argOne) {
                    val pipeName = PipeEntry.displayName(pipeEntry.pipeId)
                    Log.d("CXCP", "$pipeName has become available! Notifying listeners...")

                    val listenerHolder = argTwo as ListenerHolder
                    for (listener in listenerHolder.listeners) {
                        listener(Unit)
                    }
                }
            }
            else -> {
                // Here argOne holds a Ref to the FrameProcessor and argTwo holds the
                // Camera2CameraController.
                when (value) {
                    is ConnectUpdate -> {
                        val processor = (argOne as Ref.ObjectRef<*>).element as FrameProcessor
                        val config = value.sink
                        // The state check and the config write share the processor lock, so a
                        // concurrent move to CLOSING or CLOSED cannot slip between them;
                        // applyConfig is launched on the processor scope rather than run under the
                        // lock.
                        synchronized(processor.lock) {
                            val state = processor.state
                            // Ignore the update once the processor is shutting down
                            if (state != ConnectionState.CLOSING && state != ConnectionState.CLOSED) {
                                processor.config = config
                                processor.scope.launch { processor.applyConfig() }
                            }
                        }
                    }
                    is ErrorUpdate ->
                        ((argOne as Ref.ObjectRef<*>).element as FrameProcessor).stop()
                    is DisconnectUpdate -> {
                        ((argOne as Ref.ObjectRef<*>).element as FrameProcessor).stop()
                        // The processor is stopped before the session lock is taken, and the
                        // session is updated only if it does not report closed.
                        val session = argTwo as Camera2CameraController
                        synchronized(session.lock) {
                            if (!session.isClosed()) {
                                val failure = value.failure
                                if (failure != null) {
                                    session.lastFailure = failure
                                    when (failure.code) {
                                        // Codes 6, 1 and 2 give DISCONNECTED and any other code
                                        // gives ERROR; for example, code 3 sets ERROR and logs
                                        // CameraError.describe(3), while a null failure gives
                                        // CLOSED.
                                        6, 1, 2 -> {
                                            session.status = ControllerState.DISCONNECTED
                                            Log.d("CXCP", "$session is disconnected")
                                        }
                                        else -> {
                                            session.status = ControllerState.ERROR
                                            Log.d("CXCP", "$session encountered error: ${
                                                CameraError.describe(failure.code)
                                            }")
                                        }
                                    }
                                } else {
                                    session.status = ControllerState.CLOSED
                                }
                                // Reached on every branch for an open session, always signalling
                                // closeSignal before finish is called.
                                session.closeSignal.signal()
                                session.finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
