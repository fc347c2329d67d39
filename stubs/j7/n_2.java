// Stands in for Firebase components' Lazy: the provider's value, made on first get.
package j7;

import java.util.function.Supplier;

public final class n_2 {
    private Supplier provider;
    private volatile Object value;

    public n_2(Supplier provider) {
        this.provider = provider;
    }

    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}
