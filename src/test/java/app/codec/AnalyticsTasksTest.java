/*
 * Runs DispatchTask against three targets. With kind 1, a content logger sets and then clears the
 * session's active screen record. With kind 2, an event sink stores one event. The five-argument
 * form hands a screen tracker the current record and a parameter bundle. A final check shows that
 * a logger whose worker runs on another thread rejects the task.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import analytics.ContentLogger;
import analytics.EventRecord;
import analytics.EventSink;
import analytics.ScreenTracker;
import analytics.SessionState;
import analytics.Worker;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTasksTest {
    @Test
    public void screenAndEventTasks() {
        SessionState session = new SessionState(new Worker(Thread.currentThread()));
        ContentLogger logger = new ContentLogger(session);
        new DispatchTask(logger, "MainActivity", "main", "origin", 5L, 1).run();
        assertEquals("main", session.activeKey);
        assertEquals("origin", session.activeRecord.name);
        // A null name under the same key clears the active record.
        new DispatchTask(logger, null, "main", null, 6L, 1).run();
        assertNull(session.activeRecord);

        EventSink sink = new EventSink();
        new DispatchTask(sink, "app", "first_open", 1L, 7L, 2).run();
        // The sink stores the arguments reordered: 7 first, then 1, then the two strings.
        assertArrayEquals(new Object[] {7L, 1L, "app", "first_open"}, sink.events.get(0));

        ScreenTracker tracker = new ScreenTracker();
        Bundle params = new Bundle();
        params.putString("screen_name", "old");
        params.putString("item", "x");
        EventRecord current = new EventRecord("Home", 8L, "HomeActivity");
        // The tracker takes the record as current and keeps the parameters without "screen_name",
        // so "item" survives.
        new DispatchTask(tracker, params, null, current, 8L).run();
        assertEquals(current, tracker.current);
        assertFalse(tracker.lastScreenView.containsKey("screen_name"));
        assertEquals("x", tracker.lastScreenView.getString("item"));

        // This worker's thread is not the test's thread, so running the logger task here throws
        // IllegalStateException.
        SessionState elsewhere = new SessionState(new Worker(new Thread()));
        assertThrows(IllegalStateException.class, () -> new DispatchTask(new ContentLogger(elsewhere), null, "k", null, 1L, 1).run());
    }
}
