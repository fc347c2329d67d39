// Stand-in for Guava's Suppliers.memoize under the name the files use: the first value is kept.
package app.bridge;

import app.lazy.LazyValue;

public final class Memoizer {
    public static LazyValue memoize(LazyValue delegate) {
        return new LazyValue() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = delegate.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
