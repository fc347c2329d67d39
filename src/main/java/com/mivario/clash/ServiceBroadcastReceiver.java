package com.mivario.clash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mivario.clash.service.VpnService;

import app.codec.BroadcastIntents;
import application.AppContext;
import kotlin.jvm.internal.Reflection;
import y3.BroadcastAction;

/**
 * Receives the app's own broadcasts (sent with its permission) and starts or stops the VPN.
 */
public final class ServiceBroadcastReceiver extends BroadcastReceiver {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        handleBroadcast(intent.getAction());
    }

    public void handleBroadcast(String action) {
        Context context = AppContext.getApplication();
        Intent service = BroadcastIntents.newIntent(Reflection.getOrCreateKotlinClass(VpnService.class));
        if (BroadcastIntents.getIntentAction(BroadcastAction.START).equals(action)) {
            if (VpnService.lastOptions != null) {
                context.startService(service.putExtra(VpnService.EXTRA_OPTIONS, VpnService.lastOptions));
            }
        } else if (BroadcastIntents.getIntentAction(BroadcastAction.STOP).equals(action)) {
            context.stopService(service);
        }
    }
}
