// Stands in for Dagger's DoubleCheck.provider: wraps a provider so that it builds once.
package providers;

public final class Lazies {
    public static Lazy cached(l9.b_2 provider) {
        if (provider instanceof CachedProvider) {
            return (Lazy) provider;
        }
        CachedProvider cached = new CachedProvider();
        cached.delegate = provider;
        return cached;
    }
}
