package app.codec;

/** The lock LazyLogger creates its logger under. */
public final class LoggerLock {
}
