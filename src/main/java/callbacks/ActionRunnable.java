package callbacks;

import functions.Function0;

/**
 * Runnable that invokes the given function; every kind does the same.
 */
public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Function0 state;

    public ActionRunnable(Function0 actionLogic, int kind) {
        this.kind = kind;
        this.state = actionLogic;
    }

    @Override
    public void run() {
        // Both branches invoke state, so kind does not change behavior. The return value is
        // discarded.
        switch (kind) {
            case 0: {
                state.invoke();
                break;
            }
            default:
                state.invoke();
        }
    }
}
