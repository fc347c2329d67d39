package app.codec;

/** A read-only set that copies its elements into an array. */
public abstract class ImmutableSetBase extends AbstractSetBase {
    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    public int copyInto(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
