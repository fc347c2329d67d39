// Stands in for Dagger's DoubleCheck under R8's name: a(provider) builds once and hands back the same object (providers.Lazies does the work).
package l9;

public final class a_2 {
    public static Object a(b_2 provider) {
        return providers.Lazies.cached(provider);
    }
}
