// Stands in for kotlinx.coroutines' StateFlowImpl under R8's names: f is the value, i compare-and-set (null stored as rb.c_2.b).
package qb;

import java.util.concurrent.atomic.AtomicReference;

public final class x0_2 {
    private final AtomicReference<Object> state;

    public x0_2(Object value) {
        state = new AtomicReference<>(value == null ? rb.c_2.b : value);
    }

    public Object f() {
        Object value = state.get();
        return value == rb.c_2.b ? null : value;
    }

    public boolean i(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }
}
