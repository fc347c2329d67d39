/*
 * Checks that MainThreadDispatcher in mode 1 does not deliver a result on the calling thread but
 * posts it to the main looper, and that an OutOfMemoryError thrown by success is turned into an
 * error call with code out_of_memory.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import channels.MethodResult;

/** Mode 1, the file picker's result: what differs from mode 0 (tested through the secure storage channel). */
@RunWith(RobolectricTestRunner.class)
public class MainThreadDispatcherTest {
    @Test
    public void aResultTooLargeForMemoryArrivesAsAnErrorOnTheMainLooper() {
        List<String> errors = new ArrayList<>();
        MethodResult result = new MethodResult() {
            @Override
            public void success(Object data) {
                // Every success call fails this way, which sends the dispatcher down its
                // out-of-memory path.
                throw new OutOfMemoryError();
            }

            @Override
            public void error(String code, String message, Object details) {
                errors.add(code);
            }

            @Override
            public void notImplemented() {
            }
        };
        new MainThreadDispatcher(result, 1).success(Collections.emptyList());
        // Nothing has been delivered yet, because delivery waits for the main looper to run its
        // queued work.
        assertTrue(errors.isEmpty());
        // Running the queued work calls success, which throws, and the dispatcher reports that
        // through error.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("out_of_memory"), errors);
    }
}
