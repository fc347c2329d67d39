// Stand-in for a bundled library's subscription (library not identified): its current binding, and what runs when it changes.
package sync;

public final class Subscription {
    public Binding current;
    public Runnable onChange;
}
