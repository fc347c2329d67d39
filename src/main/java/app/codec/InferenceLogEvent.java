package app.codec;

/** Aggregated inference latencies of one event key, written by InferenceStatsEncoder. */
public final class InferenceLogEvent {
    public final Object logEventKey;
    public final long eventCount;
    public final SixLongHolder inferenceDurationStats;

    public InferenceLogEvent(Object logEventKey, long eventCount, SixLongHolder inferenceDurationStats) {
        this.logEventKey = logEventKey;
        this.eventCount = eventCount;
        this.inferenceDurationStats = inferenceDurationStats;
    }
}
