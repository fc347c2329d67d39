package app.service

import app.flow.pipeline.ReadOnlyState
import com.mivario.clash.core.Core
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the VPN runs, shared with whoever follows it (the quick-settings tile). */
object ServiceState {
    private val running = MutableStateFlow<Any?>(false)

    @JvmField
    val events = ReadOnlyState(running)

    @JvmField
    val manager = Manager()

    /** Takes the running state from the core; the VPN service calls it after starting or stopping the tunnel. */
    @JvmStatic
    fun refresh() {
        running.value = Core.INSTANCE.isRunning()
    }

    class Manager {
        /** Brings the shared state up to date before it is followed. */
        fun prepare(continuation: Continuation<Any?>): Any? {
            refresh()
            return Unit
        }
    }
}

/** Waits until the service has started. */
class ServiceBootstrap {
    @JvmField
    val ready = app.coroutine.CompletionSignal()

    fun await(continuation: Continuation<Any?>): Any? = ready.awaitCompletion(continuation)

    companion object {
        @JvmField
        val INSTANCE = ServiceBootstrap()
    }
}

/** Holds a state whose first value carries a result. */
class StateHolder(@JvmField val state: MutableStateFlow<Any?>)
