/*
 * Tests the roles of the app.tasks2 TaskRunnable, each of which takes a target, a second object
 * and a kind number. Some runnables are posted to the main looper and checked after idling it:
 * file save and pick results reaching their receivers, and a camera state observer being added and
 * removed. Others run directly. These check that a camera registry completes its release completer
 * only after its last unit, and that a CameraX shutdown stops presence, cancels camera-id
 * collection, closes the graph and pipe, shuts down the executor and camera thread, and then
 * completes with null.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.z_2;

import app.completer.Completer;

import com.google.android.gms.internal.measurement.ze;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import camera.CameraDetails;
import camera.CameraRegistry;
import camera.CameraUnit;
import camera.StateObserver;
import channels.MethodResult;
import files.SaveResult;
import graph.GraphHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import picker.PickerTask;
import pipe.PipeResource;
import presence.CameraIdSource;
import presence.PresenceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The roles of app.tasks2.TaskRunnable, each built with its kind the way its library caller builds it. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableRolesTest {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * All three MethodResult outcomes append to one shared list, so the order of replies across
     * several tasks can be compared. An error is recorded as "code: message".
     */
    private static MethodResult recording(List<Object> replies) {
        return new MethodResult() {
            public void success(Object result) { replies.add(result); }
            public void error(String code, String message, Object details) { replies.add(code + ": " + message); }
            public void notImplemented() { replies.add("notImplemented"); }
        };
    }

    @Test
    public void fileSaveAndPickResultsReachTheCaller() {
        List<Object> replies = new ArrayList<>();
        SaveResult saved = new SaveResult();
        saved.pendingResult = recording(replies);
        // A successful save replies with the saved file's path string, as shown by the first
        // expected element.
        main.post(new TaskRunnable(saved, Uri.fromFile(new File("/sdcard/Download/config.yaml")), 15));
        SaveResult failed = new SaveResult();
        failed.pendingResult = recording(replies);
        // The failed save's reply text combines the error and the exception's message, giving
        // "Error while saving file: disk full".
        main.post(new TaskRunnable(failed, new IOException("disk full"), 16));
        PickerTask pick = new PickerTask();
        pick.listener = replies::add;
        ArrayList<String> files = new ArrayList<>(Arrays.asList("a.yaml", "b.yaml"));
        // The pick result goes to the listener as the same list object the test built.
        main.post(new TaskRunnable(pick, files, 28));
        // One idle runs the three posts in the order they were posted, which is the order of the
        // expected replies.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("/sdcard/Download/config.yaml", "Error while saving file: disk full", files), replies);
    }

    @Test
    public void theCameraStateIsObservedForeverThenRemoved() {
        // The state data starts out holding "OPEN", so an added observer receives it on its first
        // delivery.
        CameraDetails details = new CameraDetails(new z_2("OPEN"));
        StateObserver observer = new StateObserver();
        main.post(new TaskRunnable(details, observer, 10));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OPEN", observer.state);
        // The size read from the state data is 1 after the observer is added. The kind-9 task
        // built on a CameraUnit that wraps the same details brings it back to 0.
        assertEquals(1, details.getStateData().b.size);
        main.post(new TaskRunnable(new CameraUnit(details), observer, 9));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, details.getStateData().b.size);
    }

    @Test
    public void shutdownCompletesOnceEveryCameraIsReleasedAndThePipeIsStopped() throws Exception {
        CameraRegistry repository = new CameraRegistry();
        Completer released = new Completer();
        repository.releaseCompleter = released;
        CameraUnit front = new CameraUnit(null);
        CameraUnit back = new CameraUnit(null);
        repository.releasing.addAll(Arrays.asList(front, back));
        // The release completer stays pending while another releasing unit remains. Only the run
        // for the last unit, back, completes it.
        new TaskRunnable(repository, front, 11).run();
        assertFalse(released.future.isDone());
        new TaskRunnable(repository, back, 11).run();
        assertTrue(released.future.isDone());
        // The registry drops its completer once it has completed.
        assertNull(repository.releaseCompleter);

        GraphHandle graph = new GraphHandle();
        PipeResource pipe = new PipeResource(graph);
        kotlin.Lazy lazyPipe = kotlin.LazyKt.lazy(() -> pipe);
        // Reading the lazy here initializes it before the shutdown run.
        lazyPipe.getValue();
        CameraIdSource idSource = new CameraIdSource();
        // The id source is marked as collecting and given a live Job, so the shutdown has a
        // collection to cancel and a job field to clear.
        idSource.collecting.set(true);
        Job collection = JobKt.Job(null);
        idSource.job = collection;
        PresenceState presence = new PresenceState();
        HandlerThread cameraThread = new HandlerThread("CameraX");
        cameraThread.start();
        ExecutorService delegate = Executors.newSingleThreadExecutor();
        CameraX cameraX = new CameraX(new ze(presence, idSource, lazyPipe), cameraThread, new WrappedExecutor(delegate));
        Completer shutdown = new Completer();
        // Shutdown runs on the test thread. The camera thread's loop may still be ending
        // afterwards, which is why the check on it waits with join.
        new TaskRunnable(cameraX, shutdown, 1).run();

        assertFalse(presence.active);
        assertTrue(collection.isCancelled());
        assertNull(idSource.job);
        assertTrue(graph.closed && pipe.closed);
        assertTrue(delegate.isShutdown());
        // join waits up to one second for the camera thread to finish before isAlive is checked.
        cameraThread.join(1000);
        assertFalse(cameraThread.isAlive());
        // The shutdown future completes with a null value and not an exception, so get returns
        // null.
        assertSame(null, shutdown.future.get());
    }
}
