// Stand-in for two R8-merged AndroidX/Flutter pieces, kind picks the role: 10 a FragmentManager's fragment store, 12 the accessibility channel's message handler.
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public final class MultiCallback implements fa.b_2 {
    public final int kind;
    public final Object owner;
    /** Kind 10: the active fragments. */
    public final List<Object> active = new ArrayList<>();

    public MultiCallback(int kind) {
        this(null, kind);
    }

    public MultiCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public synchronized List snapshot() {
        return new ArrayList<>(active);
    }

    /** Kind 12: no accessibility message handler is set on the channel, so each message is answered with null. */
    @Override
    public void f(Object message, fa.c_2 reply) {
        reply.e(null);
    }
}
