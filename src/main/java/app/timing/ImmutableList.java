package app.timing;

import app.codec.ImmutableListBase;

/** ImmutableListBase under this package's name. */
public abstract class ImmutableList extends ImmutableListBase {
    public int copyIntoArray(Object[] dst) {
        return copyInto(0, dst);
    }
}
