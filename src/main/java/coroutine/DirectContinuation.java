/*
 * Same pass-through as DirectContextContinuation, but built on RestrictedContinuationImpl and
 * taking only the completion, with no context argument.
 */
package coroutine;

import app.bridge.ResultUtils;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DirectContinuation extends RestrictedContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public DirectContinuation(Continuation completion) {
        super(completion);
    }
}
