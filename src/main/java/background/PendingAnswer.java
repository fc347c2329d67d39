package background;

import java.util.concurrent.atomic.AtomicBoolean;

import channels.MethodResult;

/**
 * The pending answer to a VPN controller order: it answers once.
 */
public final class PendingAnswer {
    private final MethodResult result;
    private final AtomicBoolean answered = new AtomicBoolean();

    public PendingAnswer(MethodResult result) {
        this.result = result;
    }

    public void complete(Object value) {
        if (answered.compareAndSet(false, true)) {
            result.success(value);
        }
    }
}
