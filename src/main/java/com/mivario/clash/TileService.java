package com.mivario.clash;

import android.os.Build;

import com.mivario.clash.core.Core;
import com.mivario.clash.service.VpnService;

import app.callbacks.CoroutineTask;
import app.codec.BroadcastIntents;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import y3.ActivityAction;
import y3.BroadcastAction;

/**
 * The quick-settings tile: a click stops a running VPN or starts it again; without consent or
 * options to start with, it opens the app instead.
 */
public final class TileService extends android.service.quicksettings.TileService {

    private Job following;

    /** While the tile shows, it follows the VPN state. */
    @Override
    public void onStartListening() {
        following = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new CoroutineTask(this, null, 18));
    }

    @Override
    public void onStopListening() {
        following.cancel(null);
    }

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
