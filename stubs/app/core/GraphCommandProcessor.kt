// Stands in for camera-pipe's graph command processor (the camera device is a host): each handler takes the caller's continuation.
package app.core

import kotlin.coroutines.Continuation

interface GraphCommandProcessor {
    fun handleSubmit(command: SubmitCommand, continuation: Continuation<Any?>): Any?
    fun handleAbort(command: AbortCommand, continuation: Continuation<Any?>): Any?
    fun handleFlush(command: FlushCommand, continuation: Continuation<Any?>): Any?
    fun handleReset(command: ResetCommand, continuation: Continuation<Any?>): Any?
}
