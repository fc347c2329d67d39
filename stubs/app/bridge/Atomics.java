// Stand-in for kotlinx-atomicfu's atomic(...) factories under the name the files use.
package app.bridge;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class Atomics {
    public static Object intOf(int value) {
        return new AtomicInteger(value);
    }

    public static Object refOf(Object value) {
        return new AtomicReference<>(value);
    }
}
