/*
 * Tests the VPN service's background monitors and its quick settings tile under Robolectric. A
 * ServiceObserver (2) turns traffic samples into a speed line, and a ServiceWatcher (3) tracks
 * whether the device is awake. Each registers one broadcast receiver while it runs and unregisters
 * it when cancelled. The tests drive them by changing the shadow PowerManager and sending screen
 * and doze broadcasts, polling with await. They also check that a started service shows the line
 * in its ongoing notification, and that a listening tile follows the service's start and stop.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.service.quicksettings.Tile;

import com.mivario.clash.TileService;
import com.mivario.clash.VpnHost;
import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;

import java.util.function.BooleanSupplier;

import app.monitor.ServiceObserver;
import app.monitor.ServiceWatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class CoroutineTaskTest {

    /**
     * Launches the task in GlobalScope on the default dispatcher, so it runs alongside the test,
     * which must cancel it itself.
     */
    private static Job launch(Object target, int variant) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new CoroutineTask(target, null, variant));
    }

    /** Delivers pending broadcasts until the condition holds (five seconds at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Idling the main looper delivers queued broadcasts, and 500 rounds of 10 ms give the
        // five-second limit.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checks once more after the loop so that a timeout fails with an assertion instead of
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }

    private static void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
    }

    @Test
    public void monitorsFollowScreenAndDozeOnTheServiceAndUnregisterWhenCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // The device starts interactive, so the watcher's first state is awake and a traffic
        // sample can reach the observer.
        shadowOf(power).setIsInteractive(true);
        VpnService service = Robolectric.buildService(VpnService.class).create().get();
        // Receivers are counted before the monitors start, so the later +2 and the final equality
        // count only the monitors' own receivers.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        // One sample of 2048 bytes up and 1024 bytes down, which the observer shows as 2.0KB/s up
        // and 1.0KB/s down.
        VpnHost.flow(() -> Core.INSTANCE.onTraffic(2048, 1024, false));

        ServiceObserver observer = new ServiceObserver(service);
        ServiceWatcher watcher = new ServiceWatcher(service);
        Job observing = launch(observer, 2);
        Job watching = launch(watcher, 3);
        // The screen is on: a tick gives the traffic line; the watcher starts awake.
        await(() -> "2.0KB/s\u2191  1.0KB/s\u2193".equals(observer.state) && Boolean.TRUE.equals(watcher.state));
        // Each monitor has registered exactly one receiver.
        assertEquals(receivers + 2, shadowOf(app).getRegisteredReceivers().size());

        // With the screen off no tick gets through; turned on, the line comes at once.
        shadowOf(power).setIsInteractive(false);
        broadcast(Intent.ACTION_SCREEN_OFF);
        await(() -> Boolean.FALSE.equals(watcher.state));
        // This sample, 4096 up and 0 down, would read 4.0KB/s up and 0B/s down if it got through
        // while the screen is off.
        VpnHost.flow(() -> Core.INSTANCE.onTraffic(4096, 0, false));
        // Waits over a second, during which the sample could have shown up, and the line must
        // still be the old one.
        Thread.sleep(1200);
        assertNotEquals("4.0KB/s\u2191  0B/s\u2193", observer.state);
        shadowOf(power).setIsInteractive(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        // The held sample appears once the screen turns on, without any new onTraffic call.
        await(() -> "4.0KB/s\u2191  0B/s\u2193".equals(observer.state) && Boolean.TRUE.equals(watcher.state));

        // Doze puts the watcher to sleep; awake again with the screen on and doze over.
        shadowOf(power).setIsDeviceIdleMode(true);
        broadcast(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
        await(() -> Boolean.FALSE.equals(watcher.state));
        shadowOf(power).setIsDeviceIdleMode(false);
        // Waking needs both doze to be over and a screen-on broadcast.
        broadcast(Intent.ACTION_SCREEN_ON);
        await(() -> Boolean.TRUE.equals(watcher.state));

        // Cancelling and joining each job must unregister its receiver, which brings the count
        // back to where it started.
        for (Job job : new Job[]{observing, watching}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> JobKt.cancelAndJoin(job, cont));
        }
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void theRunningServiceShowsItsTrafficLineInItsOngoingNotificationUntilItStops() throws Exception {
        VpnHost.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        // The options extra is JSON holding the tunnel address the service starts with.
        Intent start = new Intent(app, VpnService.class).putExtra(VpnService.EXTRA_OPTIONS, "{\"ipv4Address\":\"172.19.0.1/30\"}");
        // Running onStartCommand here starts the session, and the +2 receivers below show that
        // both monitors were started with it.
        VpnService service = Robolectric.buildService(VpnService.class, start).create().startCommand(0, 1).get();
        VpnHost.flow(() -> Core.INSTANCE.onTraffic(2048, 1024, false));
        // Both monitors follow the screen; the observer's line becomes the notification's text.
        assertEquals(receivers + 2, shadowOf(app).getRegisteredReceivers().size());
        // Polls the first notification's text until the observer's line appears there.
        await(() -> "2.0KB/s\u2191  1.0KB/s\u2193".equals(String.valueOf(
                notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
        // While the service runs, its notification carries the ongoing flag.
        assertTrue((notifications.getAllNotifications().get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Destroying the service removes the notification and unregisters both monitors'
        // receivers.
        service.onDestroy();
        assertEquals(0, notifications.size());
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void tileFollowsTheVpnState() throws Exception {
        VpnHost.install();
        // A null prepare result lets VPN preparation succeed without asking the user.
        ShadowVpnService.setPrepareResult(null);
        // Stops any running tunnel so the tile starts out inactive.
        Core.INSTANCE.stopTun();
        TileService tile = Robolectric.buildService(TileService.class).create().get();
        // The tile reflects the VPN state only between onStartListening and onStopListening.
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        Intent start = new Intent(RuntimeEnvironment.getApplication(), VpnService.class).putExtra(VpnService.EXTRA_OPTIONS,
                "{\"ipv4Address\":\"172.19.0.1/30\"}");
        VpnService service = Robolectric.buildService(VpnService.class, start).create().startCommand(0, 1).get();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        service.onDestroy();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // A hidden tile follows no more.
        tile.onStopListening();
        // A full start and destroy after the tile stops listening leaves it inactive, which shows
        // it no longer updates.
        Robolectric.buildService(VpnService.class, start).create().startCommand(0, 2).destroy();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }
}
