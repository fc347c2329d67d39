package app.codec;

/** A read-only list whose subclasses give get and size. */
public abstract class ImmutableListBase extends ImmutableList {
    /** The list iterator of the empty list. */
    public static final ListIndexIterator EMPTY_ITERATOR = new ListIndexIterator(ImmutableList.EMPTY, 0);

    @Override
    public abstract Object get(int i);

    @Override
    public abstract int size();

    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    public int copyInto(int offset, Object[] dst) {
        for (int i = 0; i < size(); i++) {
            dst[offset + i] = get(i);
        }
        return offset + size();
    }
}
