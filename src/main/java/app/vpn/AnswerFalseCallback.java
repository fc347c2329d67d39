package app.vpn;

import background.PendingAnswer;
import callbacks.DeferredAction;
import callbacks.VpnController;
import app.core.ProxyAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 람다 — callback 을 컨트롤러에 전달한 뒤 false 로 완료한다.
 */
public final class AnswerFalseCallback implements Function0 {

    public final ProxyAdapter service;
    public final PendingAnswer callback;

    public AnswerFalseCallback(ProxyAdapter service, PendingAnswer callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // This cast throws ClassCastException if the target is not a VpnController.
        VpnController controller = (VpnController) this.service.target;
        controller.post(new DeferredAction(controller, this.callback, 1));
        // The callback is completed with FALSE only after dispatch returns, never before.
        this.callback.complete(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
