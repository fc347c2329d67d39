package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.l_2;

import app.concurrent.SerialExecutor;
import app.keys.PendingKeys;
import app.network.ConnectivityReceiver;
import app.store.KeyValueSet;
import app.store.MetadataStore;
import app.ui.SystemUiStyle;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The roles of app.tasks.TaskRunnable, each built with its kind the way its library caller builds it. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableRolesTest {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Test
    public void theSerialQueueRunsItsTasksOneAtATimeInOrder() {
        SerialExecutor queue = new SerialExecutor(main::post);
        List<String> ran = new ArrayList<>();
        for (String name : Arrays.asList("a", "b", "c")) {
            // DartMessenger's dispatch: queue the task, then post a flush for it.
            queue.queue.add(() -> ran.add(name + (queue.running.get() ? "" : "!")));
            main.post(new TaskRunnable(queue, 29));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "b", "c"), ran);
        assertTrue(queue.queue.isEmpty());
        assertFalse(queue.running.get());
    }

    @Test
    public void aNetworkChangeSendsTheConnectionTypesToTheEventSink() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        List<Object> events = new ArrayList<>();
        main.post(new TaskRunnable(new ConnectivityReceiver(events::add, new ConnectivityReceiver.Connectivity(manager)), 13));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList("wifi")), events);
    }

    @Test
    public void theMarkedUserIdAndKeysAreWrittenOnceToTheSessionFiles() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "metadata");
        SystemUiStyle userMetadata = new SystemUiStyle(new MetadataStore(folder), "session1");
        ((AtomicMarkableReference) userMetadata.pendingValue).set("user-7", true);
        KeyValueSet keys = new KeyValueSet();
        keys.values.put("plan", "pro");
        PendingKeys keysMap = new PendingKeys(keys, userMetadata, false);
        ((AtomicMarkableReference) keysMap.entries).set(keys, true);

        new TaskRunnable(userMetadata, 20).run();
        new TaskRunnable(keysMap, 21).run();

        File userFile = new File(folder, "session1user-data");
        File keysFile = new File(folder, "session1keys");
        assertEquals("user-7", new JSONObject(new String(Files.readAllBytes(userFile.toPath()))).getString("userId"));
        assertEquals("pro", new JSONObject(new String(Files.readAllBytes(keysFile.toPath()))).getString("plan"));
        // The marks are cleared: a second run writes nothing.
        assertTrue(userFile.delete() && keysFile.delete());
        new TaskRunnable(userMetadata, 20).run();
        new TaskRunnable(keysMap, 21).run();
        assertFalse(userFile.exists() || keysFile.exists());
    }

    @Test
    public void theDelayedPauseSendsPauseThenStopOnceNothingIsResumedOrStarted() {
        e0_2 process = new e0_2();
        process.Z = false;
        process.i0 = false;
        // ProcessLifecycleOwner.activityPaused posts its pause runnable 700 ms later.
        main.postDelayed(new TaskRunnable(process, 1), 700);
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS);
        assertTrue(process.Z);
        assertTrue(process.i0);
        assertEquals(l_2.ON_STOP, process.k0.lastEvent);
    }

    @Test
    public void theTeardownStepsStopTheCameraThreadAndExecutors() throws Exception {
        HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
        thread.start();
        ExecutorService executor = Executors.newFixedThreadPool(1);
        ArrayList<ExecutorService> executors = new ArrayList<>(Arrays.asList(Executors.newSingleThreadExecutor(), Executors.newCachedThreadPool()));
        executor.execute(() -> { });
        executors.get(0).execute(() -> { });

        new TaskRunnable(thread, 27).run();
        new TaskRunnable(executor, 28).run();
        new TaskRunnable(executors, 26).run();

        assertFalse(thread.isAlive());
        assertTrue(executor.isTerminated());
        assertTrue(executors.get(0).isTerminated() && executors.get(1).isTerminated());
    }
}
