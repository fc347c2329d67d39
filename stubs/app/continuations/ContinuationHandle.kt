// Stands in for Kotlin's Continuation under the name the hand-written state machines use.
package app.continuations

typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
