package qb;

import channels.MethodResult;

/**
 * A Flutter call waiting for its answer: Y guards Z, the pending result.
 */
public final class m_2 {
    public final Object Y = new Object();
    public MethodResult Z;

    /** Makes result the pending one; one still waiting before it is answered with superseded. */
    public void m(MethodResult result, Object superseded) {
        MethodResult previous;
        synchronized (Y) {
            previous = Z;
            Z = result;
        }
        if (previous != null) {
            previous.success(superseded);
        }
    }

    /** Takes the pending result, leaving none. */
    public MethodResult take() {
        synchronized (Y) {
            MethodResult result = Z;
            Z = null;
            return result;
        }
    }
}
