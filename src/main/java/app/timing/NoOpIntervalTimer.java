/*
 * A timer with the IntervalTimer interface whose timing and recording calls do nothing, shared
 * through NO_OP, so callers can time code without any samples or reports.
 */
package app.timing;

public final class NoOpIntervalTimer extends IntervalTimer {

    public static final NoOpIntervalTimer NO_OP = new NoOpIntervalTimer("unusedTag");

    @Override
    public final void start() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void record(long durationMicros) {
    }

    @Override
    public final void recordSince(long startMicros) {
    }

    /**
     * The tag goes to the IntervalTimer constructor, which still sets the min and max fields.
     */
    public NoOpIntervalTimer(String tag) {
        super(tag);
    }
}
