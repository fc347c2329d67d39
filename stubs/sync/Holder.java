// Stand-in for a bundled library's mutable holder of one value (Kotlin's Ref.ObjectRef).
package sync;

public final class Holder {
    public Object value;
}
