/*
 * The jobs are unrelated and chosen by constructor arguments: a worker thread, an ordered map
 * builder, a JSON path printer and a log event encoder. The other tests cover the content
 * sensitivity channel, reached through a real activity's engine, and camera factories picked from
 * a hand-wired object graph.
 */
package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import channels.ChannelHandler;
import com.mivario.clash.MainActivity;
import embedding.FlutterEngine;
import fa.t_2;

/** TaskHolder's jobs, each started the way its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class TaskHolderTest {

    @Test
    public void theWorkerThreadRunsPostedTasksAndQuits() throws Exception {
        // The worker is kept in slot as a HandlerThread, and tasks posted with a run on it under
        // the name Sqflite.
        TaskHolder pool = new TaskHolder(android.os.Process.THREAD_PRIORITY_BACKGROUND, 3);
        pool.start();
        String[] ranOn = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        pool.a(new j9.f(() -> {
            ranOn[0] = Thread.currentThread().getName();
            done.countDown();
        }));
        // Idling the worker's looper dispatches the posted task before the latch is awaited.
        Looper looper = ((android.os.HandlerThread) pool.slot).getLooper();
        org.robolectric.Shadows.shadowOf(looper).idle();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("Sqflite", ranOn[0]);
        // A second b after the first does not throw, and slot ends up null.
        pool.b();
        pool.b();
        assertNull(pool.slot);
    }

    @Test
    public void theMapBuilderKeepsOrderAndRejectsNullsAndDuplicateKeysOnAStrictBuild() {
        TaskHolder builder = new TaskHolder();
        for (int i = 0; i < 5; i++) {
            builder.put("k" + i, i);
        }
        // Keys come back in insertion order.
        assertEquals(List.of("k0", "k1", "k2", "k3", "k4"), new ArrayList<>(builder.build(true).keySet()));
        // A null value is rejected when it is put, not at build time.
        assertThrows(NullPointerException.class, () -> builder.put("k5", null));
        TaskHolder copy = new TaskHolder(1, 0);
        copy.putAll(builder.build(true));
        // Putting k0 again keeps both entries: a lenient build keeps the later 9, while a strict
        // build throws naming both entries.
        copy.put("k0", 9);
        assertEquals(9, copy.build(false).get("k0"));
        IllegalArgumentException duplicate = assertThrows(IllegalArgumentException.class, () -> copy.build(true));
        assertEquals("Multiple entries with same key: k0=0 and k0=9", duplicate.getMessage());
    }

    @Test
    public void theJsonPathNamesListIndicesAndObjectKeys() {
        TaskHolder path = new TaskHolder(1, (byte) 0);
        // Levels print by kind: the first descriptor's kind prints index 2 as [2], the second
        // prints its element name id, and the raw string prints as ['key'].
        path.slot = new Object[] {descriptor(ac.e_2.c), descriptor(new Object()), "key"};
        path.extra = new int[] {2, 0, 0};
        // count is the last level printed, so 2 gives all three levels and -1 leaves only the root
        // $.
        path.count = 2;
        assertEquals("$[2].id['key']", path.toString());
        path.count = -1;
        assertEquals("$", path.toString());
    }

    /**
     * A stub whose c returns the given kind and whose e names every element id.
     */
    private static ac.c_2 descriptor(Object kind) {
        return new ac.c_2() {
            @Override
            public Object c() {
                return kind;
            }

            @Override
            public String e(int index) {
                return "id";
            }
        };
    }

    @Test
    public void theLogEventIsEncodedAsJsonOrProtobuf() {
        TaskHolder event = new TaskHolder(new g.y0_2(null, null, null, null, null, null, null), 1);
        // Case 0 gives JSON text; the all-null event still shows f false and h true.
        assertEquals("{\"details\":{\"f\":false,\"h\":true}}", new String(event.encodeLog(0), StandardCharsets.UTF_8));
        // Case 1 gives the protobuf bytes of the same event.
        assertArrayEquals(new byte[] {0x0A, 4, 0x30, 0, 0x40, 0}, event.encodeLog(1));
    }

    @Test
    public void theFlutterViewsContentSensitivityIsSetAndReadOverTheChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        // Setting 1 makes the render view sensitive, and reading returns 1 again.
        assertNull(call(engine, "SensitiveContent.setContentSensitivity", 1));
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, engine.renderView.getContentSensitivity());
        assertEquals(1, call(engine, "SensitiveContent.getContentSensitivity", null));
    }

    /**
     * The channel answers synchronously, so the first reply is read without idling the looper.
     */
    private static Object call(FlutterEngine engine, String method, Object arguments) {
        ChannelHandler call = new ChannelHandler(method);
        call.secondary = arguments;
        List<ByteBuffer> replies = new ArrayList<>();
        engine.dartExecutor.handleMessageFromDart("flutter/sensitivecontent", t_2.a.encodeMethodCall(call), replies::add);
        return t_2.a.decodeEnvelope(replies.get(0));
    }

    @Test
    public void theCameraControllerTakesTheSessionFactoryOfItsModeAndApiLevel() {
        w.d_2 camera = new w.d_2();
        x.l_2 threads = new x.l_2(() -> null, () -> null);
        camera.f = () -> threads;
        camera.n = v.a1_2::new;
        camera.o = u.m1_2::new;
        a5.f module = new a5.f();
        u.j_2 config = new u.j_2();
        module.b = config;
        app.bridge.pe graph = new app.bridge.pe();
        graph.a = module;
        // Each factory the session factory may need is wired into the graph before use.
        graph.e = new TaskHolder(4, 8, camera, graph);
        graph.k = new TaskHolder(5, 8, camera, graph);
        graph.f = new TaskHolder(6, 8, camera, graph);
        graph.g = new TaskHolder(7, 8, camera, graph);
        graph.h = new TaskHolder(8, 8, camera, graph);
        TaskHolder factory = new TaskHolder(3, 8, camera, graph);
        assertTrue(factory.get() instanceof v.t_2);
        // Changing the config's h switches the built session to the other class.
        config.h = 2;
        assertTrue(factory.get() instanceof v.m_2);
    }

    @Test
    public void theGraphListenersAreTheDefaultAndFrameListenersOnceThenTheConfigsOwn() {
        w.c_2 graph = new w.c_2();
        graph.a = new app.nativeshim.m_2();
        u.j_2 config = new u.j_2();
        Object own = new Object();
        config.k.add(own);
        graph.a.Y = config;
        y.x_2 listener = new y.x_2();
        z.o_2 frames = new z.o_2(null, null);
        graph.d = () -> listener;
        graph.k = () -> frames;
        // Index 5 lists the default listener, then the frame listener, then the entries of the
        // config's k list.
        assertEquals(List.of(listener, frames, own), new TaskHolder(5, 0, null, graph).get());
    }
}
