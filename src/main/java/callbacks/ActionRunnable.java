package callbacks;

import functions.Function0;

/**
 * Runnable that invokes the given function; every kind does the same.
 */
public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Function0 action;

    public ActionRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        // Both branches invoke action, so kind does not change behavior. The return value is
        // discarded.
        switch (kind) {
            case 0: {
                action.invoke();
                break;
            }
            default:
                action.invoke();
        }
    }
}
