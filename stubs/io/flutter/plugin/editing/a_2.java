// Stands in for Dagger's DelegateFactory under an R8 name in Flutter's package: h(factory, delegate) sets the provider get() hands on to.
package io.flutter.plugin.editing;

public class a_2 implements l9.b_2 {
    private l9.b_2 delegate;

    public a_2(int kind, boolean unused) {
    }

    public static void h(a_2 factory, Object delegate) {
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = (l9.b_2) delegate;
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
