package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebStorage;

import com.google.android.gms.internal.measurement.ue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import embedding.FlutterEngine;
import engine.MessengerHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web storage (job 4) and the instance manager's cleanup (job 7), from the Dart side's place. */
@RunWith(RobolectricTestRunner.class)
public class WebViewCleanupTest {
    private static final String PREFIX = "dev.flutter.pigeon.webview_all_android.";
    private final WebViewPlugin plugin = new WebViewPlugin();
    private MessengerHost messenger;
    private PigeonCodec dartCodec;

    @Before
    public void attach() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.add(plugin);
        messenger = engine.dartExecutor;
        dartCodec = new PigeonCodec(new ue(messenger, plugin.instanceManager, null, null, null));
    }

    private List<?> send(String channel, Object... args) {
        Object[] reply = new Object[1];
        messenger.handleMessageFromDart(PREFIX + channel, dartCodec.a(Arrays.asList(args)), bytes -> reply[0] = dartCodec.b(bytes));
        return (List<?>) reply[0];
    }

    @Test
    public void webStorageIsAttachedAndItsDataDeleted() {
        assertEquals(Arrays.asList((Object) null), send("WebStorage.instance", 7L));
        WebStorage storage = (WebStorage) plugin.instanceManager.e(7);
        assertNotNull(storage);
        assertEquals(Arrays.asList((Object) null), send("WebStorage.deleteAllData", storage));
        // Robolectric's WebView has no browsing-data feature: false at once.
        assertEquals(Arrays.asList(false), send("WebStorage.deleteBrowsingData", storage));
    }

    @Test
    public void aCollectedInstanceIsReportedToTheDartSide() {
        List<List<?>> removed = new ArrayList<>();
        messenger.setDartMessageHandler(PREFIX + "PigeonInternalInstanceManager.removeStrongReference",
            (bytes, reply) -> removed.add((List<?>) dartCodec.b(bytes)));
        plugin.instanceManager.register(9, new Object());
        plugin.instanceManager.strongInstances.clear();
        for (int i = 0; i < 20 && removed.isEmpty(); i++) {
            System.gc();
            shadowOf(Looper.getMainLooper()).idleFor(plugin.instanceManager.cleanupDelay, TimeUnit.MILLISECONDS);
        }
        assertEquals(Arrays.asList(9L), removed.get(0));
    }
}
