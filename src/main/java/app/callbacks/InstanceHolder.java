package app.callbacks;

/** The identifier of an instance that a message to the Dart side is about. */
public final class InstanceHolder {
    public final long identifier;
    public final int kind;

    public InstanceHolder(long identifier, int kind) {
        this.identifier = identifier;
        this.kind = kind;
    }
}
