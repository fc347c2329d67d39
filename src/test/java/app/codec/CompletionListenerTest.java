/*
 * Checks that a CompletionListener, attached as the failure listener of an already failed task,
 * writes the timestamp it was given back into the client's lastCallTime.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletionListenerTest {

    @Test
    public void failedTelemetryCallPutsTheLastCallTimeBack() {
        VisionTelemetryClient client = new VisionTelemetryClient(RuntimeEnvironment.getApplication());
        long before = client.lastCallTime.get();
        // Overwrites the timestamp so the assertion can tell whether the listener restored the
        // saved value.
        client.lastCallTime.set(5000L);

        // Runnable::run runs the listener on the calling thread, so it has finished before the
        // assertion below.
        Tasks.forException(new IllegalStateException("telemetry failed"))
                .addOnFailureListener(Runnable::run, new CompletionListener(0, before, client));

        assertEquals(before, client.lastCallTime.get());
    }
}
