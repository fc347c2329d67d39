/*
 * Drives several coroutine-based components under Robolectric: a preferences store edited through
 * JavaDataStorage after a one-time migration, flows over the PowerManager interactive state and
 * the camera manager, Firebase Sessions start-up fed by a local settings server, and session data
 * recovery when a store write fails. Coroutines run under runBlocking, and first() reads a flow
 * with a five-second timeout, so a flow that never emits fails the test instead of hanging.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import app.background.SettingsServer;
import app.core.CameraAvailabilityMonitor;
import kotlinx.coroutines.Job;
import net.Endpoint;
import p7.SubscriberEntry;
import p8.FirebaseSessions;
import p8.SessionData;
import p8.SessionDataManager;
import p8.SessionDetails;
import p8.SessionSource;
import q8.FirebaseSessionsDependencies;
import s8.RemoteSettings;
import s8.SessionConfigs;
import app.core.CameraListSource;
import app.flow.pipeline.DeviceInteractiveSource;
import app.flow.pipeline.ScreenInteractiveSource;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import x.Threads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import v1.DataMigration;
import v1.SingleProcessStore;
import z1.b_2;
import z7.JavaDataStorage;

@RunWith(RobolectricTestRunner.class)
public class MultiStepCoroutineTest {
    /**
     * Counts the migration's cleanUp calls so a test can show it ran only once.
     */
    private int cleanUps;

    /** Renames the old "theme" preference once, at the store's first access. */
    private final DataMigration renameTheme = new DataMigration() {
        @Override
        public boolean shouldMigrate(Object data) {
            // True while the old key is present, so once the first migration has renamed it this
            // returns false.
            return ((Map<?, ?>) data).containsKey("theme");
        }

        @Override
        public Object migrate(Object data) {
            // Copies into a HashMap before changing it, because the seed map from
            // Collections.singletonMap cannot be modified.
            Map<Object, Object> migrated = new HashMap<>((Map<?, ?>) data);
            migrated.put("ui_theme", migrated.remove("theme"));
            return migrated;
        }

        @Override
        public void cleanUp() {
            cleanUps++;
        }
    };

    /**
     * JUnit builds a new test instance per method, so each test starts from a fresh store and a
     * zero cleanUps count.
     */
    private final JavaDataStorage storage = new JavaDataStorage(
            new SingleProcessStore(Collections.singletonMap("theme", "dark"), Collections.singletonList(renameTheme)));

    private Object count(Object preferences) {
        // The preferences object is cast to b_2 to reach its value map; a missing count counts as
        // 0.
        Map<String, Object> values = ((b_2) preferences).values;
        values.put("count", (Integer) values.getOrDefault("count", 0) + 1);
        return Unit.INSTANCE;
    }

    @Test
    public void preferencesEditsGoThroughTheWriteActorAfterTheMigrations() {
        storage.editSync(this::count);
        // After two edits count has gone from 0 to 1 to 2, and the migration had already replaced
        // theme with ui_theme before the first edit saw the data.
        Object edited = storage.editSync(this::count);

        Map<String, Object> expected = new HashMap<>();
        expected.put("ui_theme", "dark");
        expected.put("count", 2);
        assertEquals(expected, edited);
        // cleanUp ran once even though there were two edits.
        assertEquals(1, cleanUps);
    }

    @Test
    public void anEditInsideAnEditFailsAndLaterEditsStillRun() {
        try {
            // The nested editSync throws IllegalStateException, which propagates out of the outer
            // editSync.
            storage.editSync(outer -> storage.editSync(this::count));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."));
        }
        // Neither failed edit stored anything, so this edit finds count missing and stores 1.
        assertEquals(1, ((Map<?, ?>) storage.editSync(this::count)).get("count"));
    }

    private static Object first(Flow<?> flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeout(5000, (inner, c) -> FlowKt.first(flow, c), cont));
    }

    @Test
    public void interactiveSourcesGiveThePowerManagersState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the screen off the screen source's first value is false; the device source is then
        // checked with it on.
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        assertEquals(false, first(new ScreenInteractiveSource(context)));
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(true);
        assertEquals(true, first(new DeviceInteractiveSource(context)));
    }

    @Test
    public void cameraFlowsSendTheIdsAndTheCamerasThatBecomeAvailable() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Handler work goes to the main looper and executor work runs inline on the calling
        // thread.
        Threads threads = new Threads(() -> new Handler(Looper.getMainLooper()), () -> (java.util.concurrent.Executor) Runnable::run);
        assertEquals(Arrays.asList("0"), first(new CameraListSource(() -> manager, threads).getCameraIds()));
        // Adds a second camera from another thread after 300 ms, while first() below is waiting on
        // the availability flow.
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(manager).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        }).start();
        // The first availability value is the id of the newly added camera.
        assertEquals("1", first(new CameraAvailabilityMonitor(manager, threads).getAvailability()));
    }

    private static void join(Job job) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.join(cont));
    }

    @Test
    public void sessionsStartUpStoresTheFetchedSettingsAndListensOnlyWhenEnabled() throws Exception {
        // Registers a subscriber under CRASHLYTICS; the finally block clears the registry so it
        // does not carry into other tests.
        FirebaseSessionsDependencies.INSTANCE.getSubscribers().put("CRASHLYTICS", new SubscriberEntry(() -> true));
        try (SettingsServer server = new SettingsServer(exchange -> {
            // The reply gives sessions disabled, sampling rate 0.5 and cache duration 60 and no
            // timeout, which is why the session timeout reads null below.
            byte[] body = "{\"app_quality\":{\"sessions_enabled\":false,\"sampling_rate\":0.5,\"cache_duration\":60}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        })) {
            RemoteSettings remote = new RemoteSettings(new RemoteSettings.Cache(), new Endpoint(server.url), Collections.emptyMap());
            FirebaseSessions.App app = new FirebaseSessions.App();
            // With the layer given null, start-up caches the fetched settings and, with
            // sessions_enabled false, adds no background listener.
            join(new FirebaseSessions(app, new FirebaseSessions.Settings(new FirebaseSessions.Layer(null), remote),
                    EmptyCoroutineContext.INSTANCE).getStartUp());
            SessionConfigs configs = remote.getSettingsCache().getConfigs();
            assertEquals(Arrays.asList(false, 0.5, null, 60),
                    Arrays.asList(configs.getSessionsEnabled(), configs.getSamplingRate(), configs.getSessionTimeoutSeconds(), configs.getCacheDuration()));
            assertTrue(app.getBackgroundStateChangeListeners().isEmpty());

            // The same app started with the layer given true adds exactly one background listener.
            join(new FirebaseSessions(app, new FirebaseSessions.Settings(new FirebaseSessions.Layer(true), remote),
                    EmptyCoroutineContext.INSTANCE).getStartUp());
            assertEquals(1, app.getBackgroundStateChangeListeners().size());
        } finally {
            FirebaseSessionsDependencies.INSTANCE.getSubscribers().clear();
        }
    }

    @Test
    public void aFailedForegroundUpdateFallsBackToANewSession() throws Exception {
        // Every store update throws, so the foreground update cannot save the session it builds.
        SessionDataManager manager = new SessionDataManager((transform, cont) -> {
            throw new IllegalStateException("disk full");
        }, new SessionData(new SessionDetails(""), null, null), new SessionDataManager.EventSender(EmptyCoroutineContext.INSTANCE));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new MultiStepCoroutine(manager, manager.getSessionData(), null, 6).invoke(scope, cont));
        String id = manager.getSessionData().getSessionDetails().getSessionId();
        assertTrue(!id.isEmpty());
        assertEquals(Arrays.asList(new kotlin.Pair<>(id, SessionSource.FALLBACK)), manager.getChanges());
    }
}
