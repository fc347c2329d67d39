package app.timing;

import app.codec.ImmutableSetBase;

/** ImmutableSetBase under this package's name, with its list view cached in entryList. */
public abstract class ImmutableSet extends ImmutableSetBase {
    public ImmutableList entryList;

    public abstract int copyIntoArray(Object[] dst);
}
