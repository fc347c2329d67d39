package app.codec;

import java.util.AbstractCollection;

/** Base of the read-only collections. */
public abstract class CollectionBase extends AbstractCollection {
}
