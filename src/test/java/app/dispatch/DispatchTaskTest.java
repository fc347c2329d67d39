/*
 * Runs DispatchTask in two of the roles it takes: handing a capture result or a capture failure to
 * a CaptureListener, and writing a session's user id, custom keys and rollouts through
 * UserMetadata into files in a folder. The last constructor argument selects the role, and run()
 * does its work before returning, so each test checks results right after calling it.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTotalCaptureResult;

import app.store.MetadataStore;
import app.ui.UserMetadata;
import camera.CaptureListener;

/** The roles that outside callers build: the capture callbacks' executor and Crashlytics' metadata writes. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void captureResultsAndFailuresReachTheirCallbacks() {
        List<Object> seen = new ArrayList<>();
        CaptureListener listener = new CaptureListener(new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                seen.add(result);
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
                seen.add(failure);
            }
        });
        TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
        // A failure built directly with REASON_ERROR is enough here; the callback only records the
        // object it receives.
        CaptureFailure failure = new CaptureFailure(null, CaptureFailure.REASON_ERROR, false, 1, 1L, null);
        // The result goes with 7 and the failure with 8; both run inline, so seen holds them in
        // call order.
        new DispatchTask(listener, null, null, result, 7).run();
        new DispatchTask(listener, null, null, failure, 8).run();
        assertEquals(Arrays.asList(result, failure), seen);
    }

    @Test
    public void sessionMetadataIsWrittenAndEmptyPartsWriteNothing() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "metadata");
        UserMetadata metadata = new UserMetadata(new MetadataStore(folder), null);
        // Setting user-1 with the mark true lets the first task write the user id; it is then
        // cleared and unmarked for the second task.
        AtomicMarkableReference<String> userId = (AtomicMarkableReference<String>) metadata.pendingValue;
        userId.set("user-1", true);
        new DispatchTask(metadata, "s1", Collections.singletonMap("k", "v"),
                Collections.singletonList(Collections.singletonMap("rolloutId", "r1")), 9).run();
        userId.set(null, false);
        // This run, with an empty map, an empty list and an unmarked null user id, must leave the
        // files from the first run as they were.
        new DispatchTask(metadata, "s1", Collections.emptyMap(), Collections.emptyList(), 9).run();
        // Each file name is the session id "s1" followed by a fixed suffix.
        assertEquals("{\"userId\":\"user-1\"}", read(new File(folder, "s1user-data")));
        assertEquals("{\"k\":\"v\"}", read(new File(folder, "s1keys")));
        assertEquals("{\"rollouts\":[{\"rolloutId\":\"r1\"}]}", read(new File(folder, "s1rollouts-state")));
    }

    private static String read(File file) throws Exception {
        // Decodes with the store's own CHARSET so the text compares as it was written.
        return new String(Files.readAllBytes(file.toPath()), MetadataStore.CHARSET);
    }
}
