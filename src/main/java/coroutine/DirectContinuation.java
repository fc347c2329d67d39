package coroutine;

import app.bridge.ResultUtils;

import continuation.BaseContinuationImpl;

import coroutines.Continuation;

public final class DirectContinuation extends BaseContinuationImpl {

    /**
     * Returns result unchanged once ResultUtils.throwOnFailure has checked it, with no state of
     * its own.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public DirectContinuation(Continuation completion) {
        super(completion);
    }
}
