package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.nativeshim.MultiRoleHandler;
import core.DetectionCounter;
import core.ParcelHelper;
import s8.ValueHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CameraComponentsTest {

    @Test
    public void theCameraGraphIsBuiltOnceFromThePipesSharedParts() {
        Context context = RuntimeEnvironment.getApplication();
        CameraContext pipe = new CameraContext(new ValueHolder(new DetectionCounter(context)), new CameraThreadConfig(new ParcelHelper(null)));
        assertSame(context, pipe.getAppContext());
        MultiRoleHandler module = new MultiRoleHandler();
        u.j_2 config = new u.j_2();
        config.a = "0";
        module.Y = config;
        module.Z = new u.n_2();
        // The camera is one that the system lists: its metadata is read from the camera service.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        CameraComponents components = new CameraComponents(pipe, module);
        v.y_2 devices = (v.y_2) components.cameraDevices.get();

        y.b_2 graph = (y.b_2) components.cameraGraph.get();
        assertSame(graph, components.cameraGraph.get());
        assertSame(config, graph.parts[0]);
        assertSame(characteristics, ((v.l0_2) graph.parts[1]).characteristics);
        // One stream graph serves as both the stream and the output graph.
        assertSame(graph.parts[2], graph.parts[3]);
        v.h0_2 controller = (v.h0_2) graph.parts[6];
        assertEquals(java.util.List.of(controller), devices.g);
        // The controller runs on the pipe's threads, shared with the graph's stream graph.
        assertSame(pipe.lazy2.get(), controller.parts[1]);
        assertSame(pipe.lazy2.get(), ((y.u_2) graph.parts[2]).parts[0]);
        assertTrue(controller.parts[7] instanceof v.t_2);
    }

    @Test
    public void thePipesThreadsStartTheCameraHandlerAndExecutorOnFirstUse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CameraContext pipe = new CameraContext(new ValueHolder(new DetectionCounter(context)), new CameraThreadConfig(new ParcelHelper(null)));
        x.l_2 threads = (x.l_2) pipe.f.get();
        Handler handler = threads.backgroundHandler();
        assertSame(handler, threads.backgroundHandler());
        assertEquals("CXCP-Camera-H", handler.getLooper().getThread().getName());
        FutureTask<String> task = new FutureTask<>(() -> Thread.currentThread().getName());
        threads.getExecutor().execute(task);
        assertEquals("CXCP-Camera-E-1", task.get(5, TimeUnit.SECONDS));
        assertSame(threads.getExecutor(), threads.getLazyExecutor().getValue());

        // An executor supplied from outside is the camera executor as it is.
        Executor supplied = Runnable::run;
        CameraContext given = new CameraContext(new ValueHolder(new DetectionCounter(context)), new CameraThreadConfig(new ParcelHelper(supplied)));
        assertSame(supplied, ((x.l_2) given.f.get()).getExecutor());
    }
}
