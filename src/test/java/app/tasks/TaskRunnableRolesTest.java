/*
 * Tests each role of TaskRunnable in app.tasks under Robolectric. Every test builds a runnable
 * from a target object and a kind number, the way its caller builds it, and then either runs it
 * directly on the test thread or posts it to a Handler on the main looper. A posted runnable runs
 * only when the test idles the shadow main looper, so each assertion on posted work comes after an
 * idle or idleFor call. The roles cover a serial queue flush, a connectivity event, writing marked
 * user data and keys, a delayed lifecycle pause, teardown of a thread and executors, and loading
 * emoji metadata from a font file.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.l_2;

import app.concurrent.SerialExecutor;
import app.fonts.FontInfo;
import app.keys.PendingKeys;
import app.loading.LoaderCallback;
import app.network.ConnectivityReceiver;
import app.store.KeyValueSet;
import app.store.MetadataStore;
import app.ui.UserMetadata;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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
    /**
     * Posts to the main looper stay queued until a test idles its shadow, so tests control exactly
     * when posted runnables run.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    @Test
    public void theSerialQueueRunsItsTasksOneAtATimeInOrder() {
        // The executor is handed main::post, so any work the queue passes to it also lands on the
        // main looper and runs in the same idle.
        SerialExecutor queue = new SerialExecutor(main::post);
        List<String> ran = new ArrayList<>();
        for (String name : Arrays.asList("a", "b", "c")) {
            // DartMessenger's dispatch: queue the task, then post a flush for it.
            queue.queue.add(() -> ran.add(name + (queue.running.get() ? "" : "!")));
            // One flush is posted per queued task, so three flushes compete for three tasks and
            // must still run them one at a time.
            main.post(new TaskRunnable(queue, 29));
        }
        // idle() runs the three posted flushes and anything they post in turn, before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "b", "c"), ran);
        // After the last task the queue must be both drained and no longer marked running; a flag
        // left set would block later flushes.
        assertTrue(queue.queue.isEmpty());
        assertFalse(queue.running.get());
    }

    @Test
    public void aNetworkChangeSendsTheConnectionTypesToTheEventSink() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow capabilities give the active network a wifi transport and internet access;
        // these are the values the receiver reads back.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        List<Object> events = new ArrayList<>();
        // The event sink is events::add, so each event the receiver sends becomes one element of
        // events.
        main.post(new TaskRunnable(new ConnectivityReceiver(events::add, new ConnectivityReceiver.Connectivity(manager)), 13));
        shadowOf(Looper.getMainLooper()).idle();
        // One event is expected, and it is itself a list of connection type names, here only
        // "wifi".
        assertEquals(Arrays.asList(Arrays.asList("wifi")), events);
    }

    @Test
    public void theMarkedUserIdAndKeysAreWrittenOnceToTheSessionFiles() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "metadata");
        UserMetadata userMetadata = new UserMetadata(new MetadataStore(folder), "session1");
        ((AtomicMarkableReference) userMetadata.pendingValue).set("user-7", true);
        KeyValueSet keys = new KeyValueSet();
        keys.values.put("plan", "pro");
        PendingKeys keysMap = new PendingKeys(keys, userMetadata, false);
        ((AtomicMarkableReference) keysMap.entries).set(keys, true);

        // Both runs are synchronous on the test thread, so the files exist by the time the next
        // line reads them.
        new TaskRunnable(userMetadata, 20).run();
        new TaskRunnable(keysMap, 21).run();

        // Each file name is the session id followed by a suffix, for example "session1" + "keys"
        // gives "session1keys".
        File userFile = new File(folder, "session1user-data");
        File keysFile = new File(folder, "session1keys");
        // Each file holds a JSON object: the user file has the id under "userId", and the keys
        // file has each key as a field.
        assertEquals("user-7", new JSONObject(new String(Files.readAllBytes(userFile.toPath()))).getString("userId"));
        assertEquals("pro", new JSONObject(new String(Files.readAllBytes(keysFile.toPath()))).getString("plan"));
        // The marks are cleared: a second run writes nothing.
        assertTrue(userFile.delete() && keysFile.delete());
        new TaskRunnable(userMetadata, 20).run();
        new TaskRunnable(keysMap, 21).run();
        // Neither file comes back, so the first runs must have cleared both marks.
        assertFalse(userFile.exists() || keysFile.exists());
    }

    @Test
    public void theDelayedPauseSendsPauseThenStopOnceNothingIsResumedOrStarted() {
        e0_2 process = new e0_2();
        // Both flags start false, so the assertTrue checks below can only pass if the delayed
        // runnable set them.
        process.Z = false;
        process.i0 = false;
        // ProcessLifecycleOwner.activityPaused posts its pause runnable 700 ms later.
        main.postDelayed(new TaskRunnable(process, 1), 700);
        // Advancing exactly 700 ms reaches the runnable's due time. A shorter advance would leave
        // it queued and the flags unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS);
        assertTrue(process.Z);
        assertTrue(process.i0);
        // The last event recorded is ON_STOP, so the stop came after the pause and not the other
        // way round.
        assertEquals(l_2.ON_STOP, process.k0.lastEvent);
    }

    @Test
    public void theTeardownStepsStopTheCameraThreadAndExecutors() throws Exception {
        HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
        thread.start();
        ExecutorService executor = Executors.newFixedThreadPool(1);
        ArrayList<ExecutorService> executors = new ArrayList<>(Arrays.asList(Executors.newSingleThreadExecutor(), Executors.newCachedThreadPool()));
        // Giving two of the pools a no-op task starts their worker threads, so termination is
        // checked on pools that really have threads.
        executor.execute(() -> { });
        executors.get(0).execute(() -> { });

        // The checks below come straight after these synchronous runs with no waiting. The test
        // therefore relies on each teardown role leaving its thread dead or its pools terminated
        // by the time run returns.
        new TaskRunnable(thread, 27).run();
        new TaskRunnable(executor, 28).run();
        new TaskRunnable(executors, 26).run();

        assertFalse(thread.isAlive());
        assertTrue(executor.isTerminated());
        // Both list entries are checked, including the cached pool that was never given work.
        assertTrue(executors.get(0).isTerminated() && executors.get(1).isTerminated());
    }

    /** A font whose meta table's Emji entry lists U+1F600 and U+1F44D U+1F3FB (the FlatBuffers list at 56, little-endian). */
    private static byte[] emojiFont() {
        ByteBuffer font = ByteBuffer.allocate(152);
        font.putInt(0, 0x00010000).putShort(4, (short) 1).putInt(12, 0x6D657461).putInt(20, 28).putInt(24, 124);
        font.putInt(28, 1).putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 28).putInt(52, 96);
        ByteBuffer list = font.position(56).slice().order(ByteOrder.LITTLE_ENDIAN);
        list.putInt(0, 12).putShort(4, (short) 8).putShort(6, (short) 8).putShort(10, (short) 4);
        list.putInt(12, 8).putInt(16, 4).putInt(20, 2).putInt(24, 28).putInt(28, 36);
        list.putShort(32, (short) 18).putShort(34, (short) 12).putShort(36, (short) 8).putShort(48, (short) 4);
        list.putInt(52, 20).putInt(56, 20).putInt(60, 0x1F600).putInt(64, 32).putInt(68, 16).putInt(72, 0xF0001);
        list.putInt(76, 1).putInt(80, 0x1F600).putInt(84, 2).putInt(88, 0x1F44D).putInt(92, 0x1F3FB);
        return font.array();
    }

    @Test
    public void aLoadedEmojiFontsEmojiAreFoundByTheirCodepoints() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The generated font bytes are written to a real file so that the loader can open it
        // through a file Uri.
        File file = new File(context.getCacheDir(), "emoji.ttf");
        Files.write(file.toPath(), emojiFont());
        List<Object> results = new ArrayList<>();
        // The callback records either outcome in results. If loading failed, the cast to
        // MetadataRepo below throws and shows the failure.
        LoaderCallback callback = new LoaderCallback() {
            public void onLoaded(MetadataRepo metadata) { results.add(metadata); }
            public void onFailed(Throwable failure) { results.add(failure); }
        };
        // Running synchronously means the callback has already fired when run returns, so
        // results.get(0) can be read at once.
        new TaskRunnable(new FontMetadataLoader(context, () -> new FontInfo(Uri.fromFile(file), 0), callback), 0).run();

        // A single-codepoint emoji is a direct child of the root node, keyed by its codepoint.
        CodepointTrieNode root = ((MetadataRepo) results.get(0)).root;
        assertEquals(0x1F600, ((CodepointTrieNode) root.children.get(0x1F600)).metadata.getCodepointAt(0));
        CodepointTrieNode thumb = (CodepointTrieNode) root.children.get(0x1F44D);
        // In a two-codepoint sequence the first node only leads onward and carries no metadata.
        // The metadata sits on the child keyed by the second codepoint, 0x1F3FB.
        assertNull(thumb.metadata);
        EmojiMetadata toned = ((CodepointTrieNode) thumb.children.get(0x1F3FB)).metadata;
        // With offset 1 and two chars per entry, the entry's chars start at index 2. 0xF0001 is
        // above U+FFFF, so Character.toChars gives exactly the two chars of a surrogate pair to
        // compare.
        assertEquals(1, toned.offset);
        // EmojiSpan draws an emoji as the two chars at its offset: its id's.
        assertEquals(new String(Character.toChars(0xF0001)), new String((char[]) toned.data.chars, 2, 2));
    }
}
