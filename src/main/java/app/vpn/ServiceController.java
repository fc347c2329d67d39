/*
 * Runs the VPN session's changes one at a time under a single kotlinx Mutex: loading options,
 * starting, stopping and forced checks lock it, or call a method that does, before touching the
 * shared Session. Each suspending method is a resumable frame whose label names the next step; the
 * frame carries the mutex and session so that a resumed call releases the same lock it took.
 * Tunnel work goes through TunnelManager, and the session's started flag follows each start, stop
 * and check that finds the VPN down.
 */
package app.vpn;

import android.content.Context;
import android.content.Intent;

import app.nativeshim.h0_2;
import application.AppContext;
import com.mivario.clash.service.VpnService;
import com.mivario.clash.service.models.VpnOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import session.Session;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The VPN's process-wide controller: the session's options, starting and stopping the VPN
 * through the tunnel, and what it reports; one change at a time.
 */
public final class ServiceController {
    /**
     * A suspending call returns this marker when it will resume its frame later; each method then
     * returns it at once and continues from the frame's label when resumed.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    public final h0_2 session = new h0_2();

    /** The running start or stop job; cleared when it completes. */
    public Object job;

    /**
     * Created unlocked; lock and unlock pass null as owner, so no owner is checked on release.
     */
    public final Mutex mutex = MutexKt.Mutex(false);
    /**
     * The session all methods share; its options and started fields are written only while mutex
     * is held.
     */
    public final Session current = new Session();
    public final TunnelManager tunnels = new TunnelManager();

    /** Sets the options the next start uses. */
    public Object loadOptions(Object options, Continuation completion) {
        VpnOptionsContinuation frame;
        // The sign bit in label marks a resumption of this very call: the frame is reused with the
        // bit cleared, while any other completion gets a new frame that later resumes it. Every
        // method below follows the same rule.
        if (completion instanceof VpnOptionsContinuation && (((VpnOptionsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (VpnOptionsContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new VpnOptionsContinuation(this, (ContinuationImpl) completion);
        }
        // On first entry the options, session and mutex are stored on the frame, so that a
        // resumption after lock suspends still finds them.
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.options = (VpnOptions) options;
            frame.session = current;
            frame.mutex = mutex;
            frame.label = 1;
            if (mutex.lock(null, frame) == SUSPENDED) {
                return SUSPENDED;
            }
        }
        try {
            // Reached directly when lock did not suspend, or on resumption with label 1; the
            // finally releases the lock on every way out.
            ResultKt.throwOnFailure(frame.result);
            // Only stores the options; nothing starts until startVpn reads them, and a later call
            // replaces them.
            frame.session.options = frame.options;
            return Unit.INSTANCE;
        } finally {
            frame.mutex.unlock(null);
        }
    }

    /** Starts the VPN with the session's options: true once the core runs. */
    public Object startVpn(Continuation completion) {
        VpnStartContinuation frame;
        if (completion instanceof VpnStartContinuation && (((VpnStartContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (VpnStartContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new VpnStartContinuation(this, (ContinuationImpl) completion);
        }
        // Cases fall through: a lock that returns at once goes on to case 1, and a startTunnel
        // that returns at once goes on to case 2 with its value in frame.result.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.mutex = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                try {
                    // Without loaded options there is nothing to start: the lock is released here
                    // and false returned, with started left as it was.
                    if (current.options == null) {
                        frame.mutex.unlock(null);
                        return Boolean.FALSE;
                    }
                    Context context = AppContext.getContext();
                    // The options reach the service as JSON in the EXTRA_OPTIONS extra.
                    Intent intent = new Intent(context, VpnService.class)
                            .putExtra(VpnService.EXTRA_OPTIONS, current.options.toJson());
                    // The label is set before the call, so if startTunnel suspends, its resumption
                    // continues at case 2 with the mutex still held.
                    frame.label = 2;
                    Object started = tunnels.startTunnel(intent, frame);
                    if (started == SUSPENDED) {
                        return SUSPENDED;
                    }
                    frame.result = started;
                } catch (Throwable error) {
                    frame.mutex.unlock(null);
                    throw error;
                }
            case 2:
                try {
                    ResultKt.throwOnFailure(frame.result);
                    // The session records the start's outcome; the value is cast to Boolean and
                    // returned unchanged.
                    current.started = (Boolean) frame.result;
                    return frame.result;
                } finally {
                    frame.mutex.unlock(null);
                }
            default:
                // Any label other than 0 to 2 means the frame was resumed without a start, which
                // is an error.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Whether the VPN runs; with force, or when it doesn't, the session learns it. */
    public static Object checkService(ServiceController owner, Object force, Continuation completion) {
        ServiceCheckContinuation frame;
        if (completion instanceof ServiceCheckContinuation && (((ServiceCheckContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceCheckContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceCheckContinuation(owner, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // Only Boolean.TRUE forces; null or any other value counts as no force.
                frame.force = Boolean.TRUE.equals(force);
                frame.session = owner.current;
                frame.mutex = owner.mutex;
                frame.label = 1;
                if (owner.mutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                try {
                    frame.label = 2;
                    // If status suspends, the frame resumes at case 2 with the mutex held, and the
                    // catch below releases it on a throw.
                    Object running = frame.owner.tunnels.status(frame);
                    if (running == SUSPENDED) {
                        return SUSPENDED;
                    }
                    // A status returned at once is stored where case 2 expects a resumed value.
                    frame.result = running;
                } catch (Throwable error) {
                    frame.mutex.unlock(null);
                    throw error;
                }
            case 2:
                try {
                    ResultKt.throwOnFailure(frame.result);
                    boolean running = (Boolean) frame.result;
                    // A stopped VPN is always recorded, a running one only when forced: force
                    // false with running true leaves started unchanged, while running false sets
                    // it false either way.
                    if (frame.force || !running) {
                        frame.session.started = running;
                    }
                    return running;
                } finally {
                    frame.mutex.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Stops the VPN: true once the core stopped, false when none ran. */
    public static Object stopTunnel(ServiceController owner, Object reason, Continuation completion) {
        TunnelStopContinuation frame;
        if (completion instanceof TunnelStopContinuation && (((TunnelStopContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TunnelStopContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TunnelStopContinuation(owner, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.session = owner.current;
                frame.mutex = owner.mutex;
                frame.label = 1;
                if (owner.mutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                try {
                    frame.label = 2;
                    Object stopped = frame.owner.tunnels.connection.stop(frame);
                    if (stopped == SUSPENDED) {
                        return SUSPENDED;
                    }
                    // A value returned at once is wrapped in ra.i_2, the form case 2 reads through
                    // field X.
                    frame.result = new ra.i_2(stopped);
                } catch (Throwable error) {
                    frame.mutex.unlock(null);
                    throw error;
                }
            case 2:
                try {
                    ResultKt.throwOnFailure(frame.result);
                    Object stopped = ((ra.i_2) frame.result).X;
                    // Once stop returns without throwing, started is cleared whatever its value.
                    frame.session.started = false;
                    // True only when ra.i_2.a gives null for the value and the value is Boolean
                    // true; a value of false, for example, gives false.
                    return ra.i_2.a(stopped) == null && (Boolean) stopped;
                } finally {
                    frame.mutex.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Whether the VPN runs. */
    public Object serviceStatus(Continuation completion) {
        ServiceStatusContinuation frame;
        if (completion instanceof ServiceStatusContinuation && (((ServiceStatusContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceStatusContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceStatusContinuation(this, (ContinuationImpl) completion);
        }
        // Takes no lock and leaves the session untouched; it only asks the tunnels.
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            Object running = tunnels.status(frame);
            if (running == SUSPENDED) {
                return SUSPENDED;
            }
            frame.result = running;
        }
        ResultKt.throwOnFailure(frame.result);
        // Anything but Boolean.TRUE, null included, reads as not running.
        return Boolean.TRUE.equals(frame.result);
    }

    /** Checks the VPN with force: the session learns whether it runs. */
    public Object refreshService(Continuation completion) {
        ServiceRefreshContinuation frame;
        if (completion instanceof ServiceRefreshContinuation && (((ServiceRefreshContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceRefreshContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceRefreshContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            // Passing TRUE makes checkService record the status in the session whether or not the
            // VPN runs, under the mutex.
            Object running = checkService(this, Boolean.TRUE, frame);
            if (running == SUSPENDED) {
                return SUSPENDED;
            }
            frame.result = running;
        }
        ResultKt.throwOnFailure(frame.result);
        return Boolean.TRUE.equals(frame.result);
    }

    /** The running tunnel's options as JSON, or null. */
    public Object tunnelConfig(Continuation completion) {
        TunnelConfigContinuation frame;
        if (completion instanceof TunnelConfigContinuation && (((TunnelConfigContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TunnelConfigContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TunnelConfigContinuation(this, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.mutex = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                try {
                    frame.label = 2;
                    // Asked under the lock, so no start or stop run through this controller
                    // overlaps the read.
                    Object config = tunnels.serviceConfig(frame);
                    if (config == SUSPENDED) {
                        return SUSPENDED;
                    }
                    frame.result = config;
                } catch (Throwable error) {
                    frame.mutex.unlock(null);
                    throw error;
                }
            case 2:
                try {
                    ResultKt.throwOnFailure(frame.result);
                    // Whatever serviceConfig gave, null included, is returned as is before the
                    // finally unlocks.
                    return frame.result;
                } finally {
                    frame.mutex.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Stops the VPN: true when one ran and stopped. */
    public Object stopService(Continuation completion) {
        StopContinuation frame;
        if (completion instanceof StopContinuation && (((StopContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StopContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StopContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            // Goes through stopTunnel, which takes the mutex and clears started; no reason is
            // passed.
            Object stopped = stopTunnel(this, null, frame);
            if (stopped == SUSPENDED) {
                return SUSPENDED;
            }
            frame.result = stopped;
        }
        ResultKt.throwOnFailure(frame.result);
        // Only Boolean.TRUE counts as stopped.
        return Boolean.TRUE.equals(frame.result);
    }

    /** Stops a running tunnel and tells the state it ends in. */
    public Object closeTunnel(Object reason, Continuation completion) {
        TunnelCloseContinuation frame;
        if (completion instanceof TunnelCloseContinuation && (((TunnelCloseContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TunnelCloseContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TunnelCloseContinuation(this, (ContinuationImpl) completion);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.session = current;
                frame.mutex = mutex;
                frame.label = 1;
                if (mutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                try {
                    frame.label = 2;
                    // If stop suspends, resumption continues at case 2 with the mutex held; a
                    // throw here releases it in the catch.
                    Object stopped = tunnels.connection.stop(frame);
                    if (stopped == SUSPENDED) {
                        return SUSPENDED;
                    }
                    frame.result = new ra.i_2(stopped);
                } catch (Throwable error) {
                    frame.mutex.unlock(null);
                    throw error;
                }
            case 2:
                ResultKt.throwOnFailure(frame.result);
                // started is cleared and the lock released before the state is asked, so the state
                // query runs outside the lock and other changes may run meanwhile.
                frame.session.started = false;
                frame.mutex.unlock(null);
                frame.label = 3;
                // Whatever tunnelState returns, at once or on resumption at case 3, is the
                // method's result.
                Object state = tunnels.tunnelState(frame);
                if (state == SUSPENDED) {
                    return SUSPENDED;
                }
                return state;
            case 3:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The running VPN's traffic line, or "". */
    public Object loadService(Continuation completion) {
        ServiceLoadContinuation frame;
        if (completion instanceof ServiceLoadContinuation && (((ServiceLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ServiceLoadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceLoadContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.label = 1;
            // Takes no lock; it only reads from the tunnels.
            Object info = tunnels.serviceInfo(frame);
            if (info == SUSPENDED) {
                return SUSPENDED;
            }
            frame.result = info;
        }
        ResultKt.throwOnFailure(frame.result);
        // String.valueOf turns a null info into the text "null", not an empty string.
        return String.valueOf(frame.result);
    }
}
