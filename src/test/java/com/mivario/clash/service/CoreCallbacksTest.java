/*
 * Runs the VPN service over the fake VPN manager and checks two calls the core makes back into
 * Android: resolving a connection's uid to a package name, and protecting a socket through the
 * service.
 */
package com.mivario.clash.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.mivario.clash.VpnHost;
import com.mivario.clash.core.Core;

@RunWith(RobolectricTestRunner.class)
public class CoreCallbacksTest {
    @Test
    public void theRunningCoreProtectsSocketsAndNamesAConnectionsApp() throws Exception {
        VpnHost.install();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VpnService.class)
                .putExtra(VpnService.EXTRA_OPTIONS, "{\"ipv4Address\":\"172.19.0.1/30\"}");
        VpnService service = Robolectric.buildService(VpnService.class, start).create().startCommand(0, 1).get();
        // The uid 10123 is mapped to one package so that resolveProcess has a name to find.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(10123, "org.example.browser");

        assertEquals("org.example.browser", Core.INSTANCE.resolveProcess(10123));
        // A uid with no package gives an empty string, not null.
        assertEquals("", Core.INSTANCE.resolveProcess(10999));
        // Cached: the first answer stays for the uid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(10123, "org.example.other");
        assertEquals("org.example.browser", Core.INSTANCE.resolveProcess(10123));
        // Core.protect answers as the service's own protect does for the same descriptor 7.
        assertEquals(service.protect(7), Core.INSTANCE.protect(7));
        // onDestroy shuts the service down, which stops the core.
        service.onDestroy();
    }
}
