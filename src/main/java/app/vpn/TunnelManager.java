/*
 * Runs a tunnel start and four queries as suspending calls, each written as an explicit state
 * machine: a frame object keeps the step label and the locals across a suspension, and the method
 * re-enters at that label when the frame resumes. One mutex makes startTunnel, status,
 * serviceConfig and tunnelState run one at a time, so no query reads the core while a start holds
 * the lock. startTunnel reads the options from the intent, hands the intent to the connection
 * manager and starts it, and keeps the options only when the start's result passes its check.
 * serviceConfig later reports those options while the core runs. serviceInfo builds on status, and
 * loadResult passes a block and a timeout to the connection manager without taking the lock.
 */
package app.vpn;

import android.content.Intent;

import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;
import com.mivario.clash.service.models.TrafficKt;
import com.mivario.clash.service.models.VpnOptions;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The tunnel: starts it through the connection manager with a start intent's options, and tells
 * its state, status, config and traffic, one caller at a time.
 */
public final class TunnelManager {
    /**
     * Returned up the call chain when a step must wait; the frame is resumed later and re-enters
     * its method at the saved label.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /**
     * Created unlocked; each locking method unlocks in a finally once its work is done, and the
     * lock is held across any suspension in between.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
    public final ConnectionManager connection = new ConnectionManager();
    /** The options the running tunnel was started with. */
    public VpnOptions options;

    /** Starts the tunnel with the start intent's options: true once the core runs on it. */
    public Object startTunnel(Object startIntent, Continuation completion) {
        TunnelStartContinuation frame;
        // A frame of this type with the sign bit set means the method is resuming, and clearing
        // the bit restores the saved step; any other argument is a caller's continuation, which a
        // new frame wraps.
        if (completion instanceof TunnelStartContinuation && (((TunnelStartContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TunnelStartContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TunnelStartContinuation(this, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // Intent and options are kept in the frame because on resume the method is
                // re-entered with a null intent argument.
                frame.intent = (Intent) startIntent;
                frame.options = VpnOptions.fromJson(frame.intent.getStringExtra(VpnService.EXTRA_OPTIONS));
                frame.connection = connection;
                frame.mutex = mutex;
                // The label is set before lock, so a lock that has to wait resumes at case 1 with
                // the mutex already held.
                frame.label = 1;
                if (mutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                try {
                    frame.connection.intent = frame.intent;
                    frame.label = 2;
                    // If start suspends, the mutex stays locked through the wait and is released
                    // in case 2 after resuming.
                    Object started = frame.connection.start(frame);
                    if (started == SUSPENDED) {
                        return SUSPENDED;
                    }
                    // An immediate result is wrapped in the same type that case 2 casts the result
                    // to, so both paths are read alike.
                    frame.result = new ra.i_2(started);
                } catch (Throwable error) {
                    // Only a failure of start itself unlocks here; from case 2 on, its finally
                    // unlocks, so the mutex is released once on each path past the lock.
                    frame.mutex.unlock(null);
                    throw error;
                }
            case 2:
                try {
                    ResultKt.throwOnFailure(frame.result);
                    Object started = ((ra.i_2) frame.result).X;
                    // When ra.i_2.a gives a non-null value, the call returns false and options
                    // keep their earlier value.
                    if (ra.i_2.a(started) != null) {
                        return Boolean.FALSE;
                    }
                    // Options change only after the check passes, and still under the lock.
                    options = frame.options;
                    return started;
                } finally {
                    frame.mutex.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Whether the core runs. */
    public Object status(Continuation completion) {
        StatusContinuation frame;
        if (completion instanceof StatusContinuation && (((StatusContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StatusContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StatusContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == SUSPENDED) {
                return SUSPENDED;
            }
        }
        try {
            ResultKt.throwOnFailure(frame.result);
            return Core.INSTANCE.isRunning();
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** The running tunnel's options as JSON, or null with none. */
    public Object serviceConfig(Continuation completion) {
        ServiceConfigContinuation frame;
        if (completion instanceof ServiceConfigContinuation && (((ServiceConfigContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceConfigContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceConfigContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == SUSPENDED) {
                return SUSPENDED;
            }
        }
        try {
            ResultKt.throwOnFailure(frame.result);
            // options can still hold an earlier start's values after the core stops, so the
            // running check keeps them from being reported; before any successful start options is
            // null and so is the result.
            return Core.INSTANCE.isRunning() && options != null ? options.toJson() : null;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** STARTED while the core runs, else STOPPED. */
    public Object tunnelState(Continuation completion) {
        TunnelStateContinuation frame;
        if (completion instanceof TunnelStateContinuation && (((TunnelStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TunnelStateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TunnelStateContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == SUSPENDED) {
                return SUSPENDED;
            }
        }
        try {
            ResultKt.throwOnFailure(frame.result);
            return Core.INSTANCE.isRunning() ? ServiceState.STARTED : ServiceState.STOPPED;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** The traffic line while the tunnel runs, else "". */
    public Object serviceInfo(Continuation completion) {
        ServiceInfoContinuation frame;
        if (completion instanceof ServiceInfoContinuation && (((ServiceInfoContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceInfoContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceInfoContinuation(this, (ContinuationImpl) completion);
        }
        Object running;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            // The frame becomes status's completion: status wraps it in its own frame, and if
            // status suspends, this frame later resumes at label 1 with the Boolean as its result.
            running = status(frame);
            if (running == SUSPENDED) {
                return SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
            running = frame.result;
        }
        // status has already unlocked the mutex here, so the traffic text is read without the
        // lock; a core that is not running gives an empty string.
        return (Boolean) running ? TrafficKt.getSpeedTrafficText(Core.INSTANCE, false) : "";
    }

    /** Result of the block's value within timeout milliseconds (a Long). */
    public Serializable loadResult(Object block, Object timeout, Continuation completion) {
        ResultContinuation frame;
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            // No mutex is taken; whatever awaitTimeout returns at once, the suspension marker
            // included, goes straight back to the caller.
            return (Serializable) connection.awaitTimeout((Long) timeout, block, frame);
        }
        ResultKt.throwOnFailure(frame.result);
        // After resuming, the value is the X field of the result the frame was resumed with.
        return (Serializable) ((ra.i_2) frame.result).X;
    }
}
