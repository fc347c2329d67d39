// Stands in for Dagger's DoubleCheck under R8's name: a(provider) builds once and hands back the same object.
package l9;

public final class a_2 implements b_2 {
    private final b_2 provider;
    private volatile Object instance;

    private a_2(b_2 provider) {
        this.provider = provider;
    }

    public static Object a(b_2 provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = provider.get();
                }
                result = instance;
            }
        }
        return result;
    }
}
