package encoding;

/**
 * A multi-role helper: the kind picks the role of each instance.
 */
public final class Utf8Helper {
    public final int kind;

    public Utf8Helper(int kind) {
        this.kind = kind;
    }
}
