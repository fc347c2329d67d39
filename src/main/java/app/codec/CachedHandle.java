package app.codec;

/** A handle TelemetryLogger can cache. */
public final class CachedHandle {
}
