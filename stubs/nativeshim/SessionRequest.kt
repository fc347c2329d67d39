// Stands in for R8's merged suspend predicates under this name; kind 5 accepts the first settled open state (a null state is still opening).
package nativeshim

import kotlin.coroutines.Continuation

class SessionRequest(arity: Int, completion: Continuation<Any?>?, val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state != null
}
