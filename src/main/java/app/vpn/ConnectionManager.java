/*
 * Starts or stops the VPN service through the app context, then runs a CoreStateWait under kotlinx
 * withTimeout for up to TIMEOUT ms until the service or core has followed. start and stop are
 * resumable frames: label 0 sends the request and begins the wait, label 1 returns field X of what
 * the wait resumed with. awaitTimeout turns any throwable, timeout included, into a failure value
 * rather than letting it escape.
 */
package app.vpn;

import android.content.Context;
import android.content.Intent;

import application.AppContext;
import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/**
 * Starts and stops the VPN service, and waits, within a time limit, until the core follows.
 */
public final class ConnectionManager {
    /** How long the core may take to follow a start or stop. */
    public static final long TIMEOUT = 10_000L;

    /** The service's start intent, with the options it runs with. */
    public Intent intent;

    /** Starts the service; Result of true once the core runs. */
    public Object start(Continuation completion) {
        ManagerStartContinuation frame;
        // The sign bit in label marks a resumption of this very call: the frame is reused with the
        // bit cleared; any other completion gets a new frame.
        if (completion instanceof ManagerStartContinuation && (((ManagerStartContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ManagerStartContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ManagerStartContinuation(this, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                Context context = AppContext.getContext();
                // Clearing started before the start request makes CoreStateWait wait for this
                // start's report, not one left from an earlier run.
                VpnService.started = null;
                // startService gives null when no matching service could be started; that, or a
                // missing intent, ends as a failure value, not a throw.
                if (intent == null || context.startService(intent) == null) {
                    return ResultKt.createFailure(new IllegalStateException("The VPN service can't start"));
                }
                frame.label = 1;
                // CoreStateWait looks every 20 ms, so TIMEOUT 10_000 allows about 500 looks before
                // withTimeout cancels it.
                return awaitTimeout(TIMEOUT, new CoreStateWait(true, null), frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return ((ra.i_2) frame.result).X;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Stops the service; Result of true once the core stopped, false when none ran. */
    public Object stop(Continuation completion) {
        ManagerStopContinuation frame;
        if (completion instanceof ManagerStopContinuation && (((ManagerStopContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ManagerStopContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ManagerStopContinuation(this, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                Context context = AppContext.getContext();
                // Read before the stop request, so it tells whether the core ran beforehand.
                boolean running = Core.INSTANCE.isRunning();
                // With no service instance stopped or no core running there is nothing to wait
                // for: the result is plain false, not a failure.
                if (!context.stopService(new Intent(context, VpnService.class)) || !running) {
                    return Boolean.FALSE;
                }
                frame.label = 1;
                // With false, CoreStateWait polls until the core no longer runs.
                return awaitTimeout(TIMEOUT, new CoreStateWait(false, null), frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return ((ra.i_2) frame.result).X;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Runs the block within timeout milliseconds: Result of its value, or of the failure. */
    public Object awaitTimeout(long timeout, Object block, Continuation completion) {
        ManagerTimeoutContinuation frame;
        if (completion instanceof ManagerTimeoutContinuation && (((ManagerTimeoutContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ManagerTimeoutContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ManagerTimeoutContinuation(this, (ContinuationImpl) completion);
        }
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(frame.result);
                    // Kept on the frame across the suspension.
                    frame.timeout = timeout;
                    frame.job = (wa.h_2) block;
                    frame.label = 1;
                    // If the block outlasts timeout, withTimeout cancels it and throws, which the
                    // catch turns into a failure value.
                    return TimeoutKt.withTimeout(timeout, (Function2) block, frame);
                case 1:
                    ResultKt.throwOnFailure(frame.result);
                    // A resumed value is passed on unchanged; a failed one is thrown by the line
                    // above and caught.
                    return frame.result;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            return ResultKt.createFailure(error);
        }
    }
}
