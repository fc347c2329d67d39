package app.vpn;

import com.mivario.clash.core.Core;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Waits until the core runs (or has stopped, when running is false), looking again every 20 ms.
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
        while (Core.INSTANCE.isRunning() != running) {
            if (DelayKt.delay(20, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Boolean.TRUE;
    }
}
