package app.codec;

/** A set's elements as a list. */
public abstract class SetListView extends ImmutableListBase {
}
