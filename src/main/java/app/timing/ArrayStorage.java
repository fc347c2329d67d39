package app.timing;

/** The keys or values of a map's array, as a list. */
public abstract class ArrayStorage extends ImmutableList {
}
