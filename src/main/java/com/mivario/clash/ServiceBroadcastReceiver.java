package com.mivario.clash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.mivario.clash.service.VpnService;

import androidx.lifecycle.l0_2;
import app.background.CoroutineTask;
import app.codec.BroadcastIntents;
import app.nativeshim.MultiRoleHandler;
import application.AppContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;
import y3.BroadcastAction;

/**
 * Receives the app's own broadcasts (sent with its permission) and starts or stops the VPN.
 */
public final class ServiceBroadcastReceiver extends BroadcastReceiver {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast is handled as a task on the main handler; its lease is finished once, by the
        // task or, if the task has not ended within the timeout, by the timeout.
        BroadcastReceiver.PendingResult pending = goAsync();
        MultiRoleHandler request = new MultiRoleHandler();
        request.lease = (l0_2) pending::finish;
        Runnable timeout = () -> {
            if (request.completed.compareAndSet(false, true)) {
                pending.finish();
            }
        };
        handler.postDelayed(timeout, 9000);
        CoroutineTask task = new CoroutineTask(this, intent.getAction(), timeout, request, 7);
        BuildersKt.launch(GlobalScope.INSTANCE, ExecutorsKt.from(handler::post), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run((kotlin.coroutines.Continuation) continuation));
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
