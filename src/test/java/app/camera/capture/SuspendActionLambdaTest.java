/*
 * Tests SuspendActionLambda, whose int argument picks the step it runs. Step 2 starts a camera
 * graph and hands it surfaces, 1 closes a held capture session, 4 activates a frame processor, 5
 * clears a pending image, 6 fires a capture callback, 8 releases, and 7 renders a drawable as a
 * 128-pixel bitmap. Each step runs to completion through runBlocking. The per-test fields are the
 * two surface requests, a graph with its listener registry, a state tracker and a surface manager;
 * session() wires them all into one use-case session.
 */
package app.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.background.CaptureConfig;
import app.background.CaptureSessionHolder;
import app.background.SurfaceManager;
import app.background.UseCaseSession;
import app.core.CameraGraphController;
import app.core.FrameProcessor;
import camera.mapping.SizedSurfaceRequest;
import di.GraphConfig;
import eb.ImageController;
import h0.CameraGraphState;
import h0.CaptureHolder;
import h0.SessionConfigState;
import h0.SessionConfiguration2;
import h0.SessionErrorCode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import u.GraphState;
import u.StreamId;
import y.CameraGraph;
import y.GraphListenerRegistry;

/** SuspendActionLambda's steps, each run as a coroutine the way the camera code launches it. */
@RunWith(RobolectricTestRunner.class)
public class SuspendActionLambdaTest {

    /**
     * runBlocking on an empty context waits for the step to finish or throw before the caller's
     * asserts run, and returns the step's result.
     */
    private static Object run(SuspendActionLambda step) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, step);
    }

    private final SizedSurfaceRequest preview = new SizedSurfaceRequest(ImageFormat.PRIVATE, new Size(640, 480));
    private final SizedSurfaceRequest analysis = new SizedSurfaceRequest(ImageFormat.YUV_420_888, new Size(320, 240));
    private final List<SessionErrorCode> errors = new ArrayList<>();
    private final GraphListenerRegistry listeners = new GraphListenerRegistry();
    private final CameraGraph graph = new CameraGraph(listeners, new CameraGraphController());
    private final GraphStateTracker tracker = new GraphStateTracker();
    private final SurfaceManager surfaceManager = new SurfaceManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

    private UseCaseSession session() {
        List surfaces = List.of(preview, analysis);
        CaptureConfig repeating = new CaptureConfig();
        repeating.surfaces.add(preview);
        // The session's error handler appends each error code to errors, which the closed-surface
        // test reads.
        SessionConfiguration2 config = new SessionConfiguration2(surfaces, repeating, (c, error) -> errors.add(error));
        ListConfig adapter = new ListConfig(new SessionConfigState(true), config, surfaces);
        GraphConfig graphConfig = new GraphConfig(graph, tracker, Map.of(preview, new StreamId(0), analysis, new StreamId(1)));
        return new UseCaseSession(graphConfig, LazyKt.lazyOf(adapter), LazyKt.lazyOf(surfaceManager)) {
            @Override
            public Controller getController() {
                return null;
            }
        };
    }

    @Test
    public void theGraphStartsAndGetsItsSurfacesWhichAreReleasedOnceSetUp() throws Exception {
        List<GraphState> heard = new ArrayList<>();
        listeners.entries.add(new GraphListenerEntry("request", (request, state) -> heard.add(state)));
        // The tracker starts out CLOSING so the test can see the step post CLOSED.
        tracker.state = CameraGraphState.CLOSING;
        UseCaseSession session = session();

        // Step 2 returns Unit and records the graph with the tracker. It posts STARTING to the
        // graph's state listener and to each registered entry, starts the controller, and binds
        // each surface to its stream.
        assertSame(Unit.INSTANCE, run(new SuspendActionLambda(session, null, 2)));
        assertSame(graph, tracker.graph);
        assertEquals(CameraGraphState.CLOSED, tracker.posted.getValue());
        assertEquals(GraphState.STARTING, listeners.stateListener.state.getValue());
        assertEquals(List.of(GraphState.STARTING), heard);
        assertTrue(graph.controller.started);
        assertSame(preview, graph.surfaces.get(((Map) session.graphConfig.streamMap.getValue()).get(preview)));
        assertSame(analysis, graph.surfaces.get(((Map) session.graphConfig.streamMap.getValue()).get(analysis)));
        // The setup job finishes with true, and both use counts are back to 0, so the surfaces are
        // released once setup is done.
        assertEquals(Boolean.TRUE, surfaceManager.setupJob.getCompleted());
        assertEquals(0, preview.getUseCount());
        assertEquals(0, analysis.getUseCount());
        // The same session's surface manager refuses a second setup, so rerunning step 2 throws.
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> run(new SuspendActionLambda(session, null, 2)));
        assertEquals("Surfaces should only be set up once!", again.getMessage());
    }

    @Test
    public void aClosedSurfaceTellsTheSessionToResetAndNothingIsSetUp() throws Exception {
        // Closing one surface first makes step 2 report SURFACE_NEEDS_RESET through the session's
        // handler. No setup job is started and the graph gets no surfaces, yet the step still
        // returns Unit.
        analysis.close();
        assertSame(Unit.INSTANCE, run(new SuspendActionLambda(session(), null, 2)));
        assertEquals(List.of(SessionErrorCode.SESSION_ERROR_SURFACE_NEEDS_RESET), errors);
        assertNull(surfaceManager.setupJob);
        assertEquals(0, preview.getUseCount());
        assertTrue(graph.surfaces.isEmpty());
    }

    @Test
    public void aClosedCameraSkipsTheGraphStart() throws Exception {
        UseCaseSession session = session();
        // With the closed flag set, step 2 returns without starting the controller or telling the
        // tracker about the graph.
        session.closed.set(true);
        assertSame(Unit.INSTANCE, run(new SuspendActionLambda(session, null, 2)));
        assertFalse(graph.controller.started);
        assertNull(tracker.graph);
    }

    @Test
    public void theSmallStepsCloseSwitchClearNotifyAndRelease() throws Exception {
        List<String> done = new ArrayList<>();
        CaptureSessionHolder holder = new CaptureSessionHolder();
        // Only close matters to step 1, so buildRequest is stubbed out.
        holder.captureSession = new app.background.CaptureSession() {
            @Override
            public kotlinx.coroutines.Deferred<?> buildRequest(CaptureConfig config, Map<?, ?> parameters, error.ErrorHandler handler) {
                return null;
            }

            @Override
            public void close() {
                done.add("closed");
            }
        };
        run(new SuspendActionLambda(holder, null, 1));
        FrameProcessor processor = new FrameProcessor(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        run(new SuspendActionLambda(processor, null, 4));
        assertTrue(processor.getActive());
        ImageController images = new ImageController();
        images.pendingImage = new Object();
        // This step is handed Unit, as a collector of Unit events.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new SuspendActionLambda(images, null, 5).invoke(Unit.INSTANCE, cont));
        // Step 5 drops the controller's pending image.
        assertNull(images.pendingImage);
        run(new SuspendActionLambda(new CaptureHolder((app.callbacks.CaptureCallback) () -> done.add("captured")), null, 6));
        run(new SuspendActionLambda((c4.Releasable) () -> done.add("released"), null, 8));
        // The order shows each step fired its target exactly once, in the order the steps ran.
        assertEquals(List.of("closed", "captured", "released"), done);
    }

    @Test
    public void anAppIconBecomesA128PixelBitmap() throws Exception {
        // A 256x64 bitmap comes back as 128x128; the aspect ratio is not kept.
        Bitmap large = Bitmap.createBitmap(256, 64, Bitmap.Config.ARGB_8888);
        Bitmap scaled = (Bitmap) run(new SuspendActionLambda(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), large), null, 7));
        assertEquals(128, scaled.getWidth());
        assertEquals(128, scaled.getHeight());
        Bitmap exact = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        // A bitmap that is already 128x128 is returned as the same object, not a copy.
        assertSame(exact, run(new SuspendActionLambda(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), exact), null, 7)));
        Drawable shape = new ColorDrawable(0xFF3366CC);
        shape.setBounds(1, 2, 3, 4);
        // A drawable that is not a bitmap is drawn into a new 128-pixel bitmap. Its colour fills
        // the centre pixel (64, 64), and its own bounds are put back to (1, 2, 3, 4) afterwards.
        Bitmap drawn = (Bitmap) run(new SuspendActionLambda(shape, null, 7));
        assertEquals(0xFF3366CC, drawn.getPixel(64, 64));
        assertEquals(new Rect(1, 2, 3, 4), shape.getBounds());
    }
}
