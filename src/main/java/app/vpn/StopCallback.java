package app.vpn;

import background.PendingAnswer;
import callbacks.DeferredAction;
import callbacks.VpnController;
import app.core.ProxyAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 람다 — 종료 시 owner.job 를 비우고 callback 을 컨트롤러에 전달한다.
 */
public final class StopCallback implements Function1 {

    public final ServiceController owner;
    public final ProxyAdapter service;
    public final PendingAnswer callback;

    public StopCallback(ServiceController owner, ProxyAdapter service, PendingAnswer callback) {
        this.owner = owner;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. The job is cleared before dispatch, so anything dispatch runs
        // synchronously already sees null.
        this.owner.job = null;
        // This cast throws ClassCastException if the target is not a VpnController.
        VpnController controller = (VpnController) this.service.target;
        controller.post(new DeferredAction(controller, this.callback, 1));
        return Unit.INSTANCE;
    }
}
