package app.codec;

/** A telemetry event that a logger sends. */
public interface ResultItem {
}
