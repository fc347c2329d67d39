/*
 * Checks that the quick-settings tile toggles the VPN through the app's own broadcast. A click
 * while the core runs sends the stop action to the app's receiver, which stops the VPN service. A
 * click while it is stopped starts the service again with the options it last ran with.
 * Core.INSTANCE.isRunning() is the state each step checks.
 */
package com.mivario.clash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class BroadcastsTest {

    @Test
    public void tileStopsAndStartsTheVpnThroughTheAppsBroadcast() throws Exception {
        // The fake VPN manager hands out a tunnel on establish, and a null prepare result means no
        // consent screen is needed.
        VpnHost.install();
        ShadowVpnService.setPrepareResult(null);
        Application app = RuntimeEnvironment.getApplication();
        Intent first = new Intent(app, VpnService.class).putExtra(VpnService.EXTRA_OPTIONS,
                "{\"ipv4Address\":\"172.19.0.1/30\",\"dnsServerAddress\":\"172.19.0.2\"}");
        // The options string is passed in the start intent, which the service reads to bring the
        // tunnel and core up.
        VpnService service = Robolectric.buildService(VpnService.class, first).create().startCommand(0, 1).get();
        assertTrue(Core.INSTANCE.isRunning());

        TileService tile = Robolectric.buildService(TileService.class).create().get();
        tile.onClick();
        // Idling the main looper lets the broadcast and the receiver's stop run before the intents
        // are inspected.
        ShadowLooper.idleMainLooper();
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.fengwo.accelerator.intent.action.STOP", sent.getAction());
        assertEquals(ServiceBroadcastReceiver.class.getName(), sent.getComponent().getClassName());
        assertEquals(VpnService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The stop is only recorded by Robolectric, so onDestroy is called directly, and that
        // stops the core.
        service.onDestroy();
        assertFalse(Core.INSTANCE.isRunning());

        // With the core stopped, the same click now starts the service instead.
        tile.onClick();
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedService();
        // The restart carries the exact options string of the first start.
        assertEquals(first.getStringExtra(VpnService.EXTRA_OPTIONS), start.getStringExtra(VpnService.EXTRA_OPTIONS));
        org.robolectric.android.controller.ServiceController<VpnService> again =
                Robolectric.buildService(VpnService.class, start).create().startCommand(0, 2);
        assertTrue(Core.INSTANCE.isRunning());
        // Destroying the service stops the core so it is not left running.
        again.destroy();
    }
}
