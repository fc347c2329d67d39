// Stand-in for Firebase components' OptionalProvider (not served): the provider set later, and the handler waiting for it.
package components;

public final class DeferredProvider {
    public static final h8.b_2 UNSET = () -> null;

    public volatile h8.b_2 delegate = UNSET;
    public h8.a_2 pendingHandler = provider -> { };
}
