/*
 * Times intervals in microseconds from the elapsed-realtime clock, keeping a running sample count
 * with minimum and maximum durations that go to TimerReporter every 50 samples. A caller either
 * brackets work with start() and close(), or passes a duration to record() or a start time to
 * recordSince(). All three paths end in record(), which owns the shared count and bounds. The
 * window is cleared after 500 samples, or when a sample arrives a second or more after the
 * previous one.
 */
package app.timing;

import android.os.SystemClock;

import app.log.ErrorReporter;
import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class IntervalTimer implements Closeable {

    public static final HashMap registry = new HashMap<>();

    public long lastSampleMicros;

    public int sampleCount;

    public long startMicros;

    public long maxValue;
    public long minValue;

    public IntervalTimer(String unusedTag) {
        // Min starts high and max starts low, so the first record() call replaces both with its
        // duration.
        this.minValue = Integer.MAX_VALUE;
        this.maxValue = Integer.MIN_VALUE;
    }

    public void start() {
        // Dividing nanoseconds by 1000 gives the microsecond scale that record() and recordSince()
        // compare against.
        startMicros = (SystemClock.elapsedRealtimeNanos() / 1000);
    }

    @Override
    public void close() {
        // record() sets startMicros to 0 when the window resets, so a close() after that fails
        // instead of recording.
        if (startMicros != 0) {
            recordSince(startMicros);
        } else {
            ErrorReporter.fail("Did you forget to call start()?");
        }
    }

    public void record(long durationMicros) {
        long currentTimeMicros = (SystemClock.elapsedRealtimeNanos() / 1000);
        // Start over when the previous sample is at least a second old.
        if (lastSampleMicros != 0) {
            // 1000000 microseconds is one second; samples taken at 2,000,000 and 3,000,000 clear
            // the window before the second sample is counted, so that sample becomes count 1.
            if ((currentTimeMicros - lastSampleMicros) >= 1000000) {
                sampleCount = 0;
                startMicros = 0;
                minValue = Integer.MAX_VALUE;
                maxValue = Integer.MIN_VALUE;
            }
        }
        lastSampleMicros = currentTimeMicros;
        ++sampleCount;
        minValue = Math.min(minValue, durationMicros);
        maxValue = Math.max(maxValue, durationMicros);
        // Reports fire at counts 50, 100 and so on up to 500, each with the bounds seen since the
        // last clearing.
        if ((sampleCount % 50) == 0) {
            TimerReporter.report(Locale.US, sampleCount, minValue, maxValue);
        }
        // The clearing at 500 follows the tenth report, so the next sample starts a fresh window
        // at count 1 with new bounds.
        if ((sampleCount % 500) == 0) {
            sampleCount = 0;
            startMicros = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
    }

    public void recordSince(long startMicros) {
        long currentTimeMicros = (SystemClock.elapsedRealtimeNanos() / 1000);
        // The given start must use the same microsecond elapsed-realtime scale that start()
        // stores, so that the difference is a duration.
        record(currentTimeMicros - startMicros);
    }
}
