/*
 * Runs a suspending block on a receiver as a resumable frame: the first call starts the block at
 * label 0, a resumption at label 1 returns what it was resumed with, and any throwable on either
 * path is returned as a failure value.
 */
package app.vpn;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Runs a suspending block on a receiver and catches its failure: Result of its value.
 */
public final class CatchingRunner {
    public Object run(Object block, Object receiver, Continuation completion) {
        CoreSuspendContinuation frame;
        // A completion of this frame type with the sign bit set is a resumption: the bit is
        // cleared and the frame reused.
        if (completion instanceof CoreSuspendContinuation && (((CoreSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CoreSuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoreSuspendContinuation(this, (ContinuationImpl) completion);
        }
        try {
            if (frame.label == 0) {
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                return ((Function2) block).invoke(receiver, frame);
            }
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        } catch (Throwable error) {
            return ResultKt.createFailure(error);
        }
    }
}
