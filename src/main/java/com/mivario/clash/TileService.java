package com.mivario.clash;

import android.os.Build;

import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;

import app.codec.BroadcastIntents;
import y3.ActivityAction;
import y3.BroadcastAction;

/**
 * The quick-settings tile: a click stops a running VPN or starts it again; without consent or
 * options to start with, it opens the app instead.
 */
public final class TileService extends android.service.quicksettings.TileService {

    @Override
    public void onClick() {
        boolean running = Core.INSTANCE.isRunning();
        if (!running && (VpnService.lastOptions == null || android.net.VpnService.prepare(this) != null)) {
            android.content.Intent intent = BroadcastIntents.buildActionIntent(ActivityAction.START);
            if (Build.VERSION.SDK_INT >= 34) {
                startActivityAndCollapse(BroadcastIntents.createPendingActivity(intent));
            } else {
                startActivityAndCollapse(intent);
            }
            return;
        }
        BroadcastIntents.sendBroadcast(running ? BroadcastAction.STOP : BroadcastAction.START);
    }
}
