/*
 * Tests IntervalTimer. It logs a count, minimum and maximum after every fiftieth sample, starts
 * fresh statistics after a pause between samples, records the time between start and close in
 * microseconds, and ends a window at five hundred samples.
 */
package app.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class IntervalTimerTest {
    @Test
    public void reportsEveryFiftySamplesAndResetsAfterAGap() {
        IntervalTimer timer = new IntervalTimer("tag");
        for (int i = 1; i <= 50; i++) {
            // The samples are 10, 20 and so on up to 500, so the log line after the fiftieth
            // sample reports min=10us and max=500us.
            timer.record(i * 10);
        }
        assertEquals("count=50 min=10us max=500us", ShadowLog.getLogsForTag("IntervalTimer").get(0).msg);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // After a one-second gap, this sample starts new statistics: count 1, and min and max both
        // 7.
        timer.record(7);
        assertEquals(1, timer.sampleCount);
        assertEquals(7, timer.minValue);
        assertEquals(7, timer.maxValue);
    }

    @Test
    public void fiveHundredSamplesStartANewWindow() {
        IntervalTimer timer = new IntervalTimer("tag");
        timer.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(3));
        timer.close();
        // 3 ms of clock time between start and close is recorded as 3000, that is, in
        // microseconds.
        assertEquals(3000, timer.maxValue);
        for (int i = 1; i < 500; i++) {
            timer.record(1);
        }
        assertEquals(0, timer.sampleCount);
        // The close plus 499 records make 500 samples. That gives 10 log lines, one per fifty, and
        // the count returns to 0 as a new window starts.
        assertEquals(10, ShadowLog.getLogsForTag("IntervalTimer").size());
        // close without a matching start throws IllegalStateException.
        assertThrows(IllegalStateException.class, timer::close);
    }
}
