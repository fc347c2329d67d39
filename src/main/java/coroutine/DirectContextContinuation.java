/*
 * Continuation with an explicit CoroutineContext. Its invokeSuspend passes the incoming result to
 * ResultUtils.throwOnFailure and then returns it unchanged.
 */
package coroutine;

import app.bridge.ResultUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DirectContextContinuation extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public DirectContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

}
