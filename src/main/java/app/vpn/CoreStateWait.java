package app.vpn;

import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Waits until the service has handled the start, the core then running on its tunnel (or until the
 * core has stopped, when running is false), looking again every 20 ms; a start the service could
 * not use fails.
 */
public final class CoreStateWait extends wa.h_2 implements Function2<Object, Object, Object> {
    private final boolean running;

    public CoreStateWait(boolean running, Continuation completion) {
        super(2, completion);
        this.running = running;
    }

    @Override
    public Continuation j(Object value, Continuation completion) {
        return new CoreStateWait(running, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoreStateWait) j(scope, (Continuation) completion)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        while (running ? VpnService.started == null : Core.INSTANCE.isRunning()) {
            if (DelayKt.delay(20, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (running && !VpnService.started) {
            throw new IllegalStateException("The VPN service could not use the options");
        }
        return Boolean.TRUE;
    }
}
