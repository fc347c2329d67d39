package app.codec;

/** A handle ModelTaskManager can cache. */
public final class CachedHandle {
}
