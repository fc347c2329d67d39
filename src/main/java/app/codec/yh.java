package app.codec;

/** ResultItem under the name TaskHolder implements. */
public interface yh extends ResultItem {
}
