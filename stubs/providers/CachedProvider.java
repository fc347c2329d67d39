// Stands in for Dagger's DoubleCheck: get() asks delegate once and hands back that object ever after.
package providers;

public final class CachedProvider implements Lazy {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public l9.b_2 delegate;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                if (instance == UNINITIALIZED) {
                    instance = delegate.get();
                    delegate = null;
                }
                result = instance;
            }
        }
        return result;
    }
}
