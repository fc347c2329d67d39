package com.mivario.clash.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.callbacks.CoroutineTask;
import app.callbacks.ServiceCallback;
import app.monitor.ServiceObserver;
import app.monitor.ServiceWatcher;
import app.vpn.ServiceHolder;
import application.AppContext;
import app.service.ServiceState;
import com.fengwo.accelerator.R;
import com.mivario.clash.core.Core;
import com.mivario.clash.service.models.VpnOptions;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * The app's VPN service: establishes the tunnel from the options it is started with and hands it
 * to the core; the core asks it to protect sockets and to name a connection's app. While it runs,
 * monitors follow the screen and doze, and its ongoing notification shows the traffic line.
 */
public final class VpnService extends android.net.VpnService {
    public static final String EXTRA_OPTIONS = "options";
    private static final String CHANNEL_ID = "vpn";
    private static final int NOTIFICATION_ID = 1;

    /** The options the VPN last ran with: a start from the tile or a broadcast uses them again. */
    public static volatile String lastOptions;

    /** Whether the service could use the options of the last start it handled; null until it handles one. */
    public static volatile Boolean started;

    public final ConcurrentHashMap<Integer, String> packageNameCache = new ConcurrentHashMap<>();

    private ParcelFileDescriptor tun;
    private Job observing;
    private Job watching;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String options = intent == null ? null : intent.getStringExtra(EXTRA_OPTIONS);
        started = options != null && start(VpnOptions.fromJson(options));
        if (!started) {
            stopSelf();
        } else {
            lastOptions = options;
        }
        return START_NOT_STICKY;
    }

    /** Establishes the tunnel and starts the core on it; false when the system refuses it. */
    public synchronized boolean start(VpnOptions options) {
        Builder builder = new Builder();
        try {
            String[] address = options.ipv4Address.split("/");
            builder.addAddress(InetAddress.getByName(address[0]), Integer.parseInt(address[1]));
            List<String> routes = options.routeAddress == null || options.routeAddress.isEmpty()
                    ? Collections.singletonList("0.0.0.0/0") : options.routeAddress;
            for (String route : routes) {
                String[] parts = route.split("/");
                builder.addRoute(InetAddress.getByName(parts[0]), Integer.parseInt(parts[1]));
            }
            if (options.dnsServerAddress != null) {
                builder.addDnsServer(InetAddress.getByName(options.dnsServerAddress));
            }
            if (options.allowBypass) {
                builder.allowBypass();
            }
            if (options.acceptList != null && !options.acceptList.isEmpty()) {
                for (String packageName : options.acceptList) {
                    builder.addAllowedApplication(packageName);
                }
            } else if (options.rejectList != null) {
                for (String packageName : options.rejectList) {
                    builder.addDisallowedApplication(packageName);
                }
            }
        } catch (IOException | PackageManager.NameNotFoundException e) {
            Log.d("FlClash", "Unable to use the VPN options: " + e);
            return false;
        }
        stop();
        tun = builder.establish();
        if (tun == null) {
            return false;
        }
        Core.INSTANCE.setCallbacks(
                new ServiceCallback(1, this, VpnService.class, "protect", "protect(I)Z", 0, 0, 2),
                new ServiceCallback(1, this, VpnService.class, "resolverProcess", "resolverProcess(I)Ljava/lang/String;", 0, 0, 3));
        Core.INSTANCE.startTun(tun.getFd());
        ServiceHolder.session.current.set(AppContext.INSTANCE);
        ServiceState.refresh();
        showTraffic(null);
        observing = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                new CoroutineTask(new ServiceObserver(this), null, 2));
        watching = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                new CoroutineTask(new ServiceWatcher(this), null, 3));
        return true;
    }

    /** Stops the core and closes the tunnel. */
    public synchronized void stop() {
        if (tun == null) {
            return;
        }
        observing.cancel(null);
        watching.cancel(null);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        Core.INSTANCE.stopTun();
        ServiceHolder.session.current.set(null);
        ServiceState.refresh();
        try {
            tun.close();
        } catch (IOException e) {
            Log.d("FlClash", "Unable to close the tunnel: " + e);
        }
        tun = null;
    }

    /** Shows the running VPN's ongoing notification with the traffic line as its text. */
    public synchronized void showTraffic(String line) {
        if (tun == null) {
            return;
        }
        NotificationManager notifications = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            notifications.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.vpn_notification), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        notifications.notify(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.tile)
                .setContentTitle(getString(R.string.vpn_notification)).setContentText(line).setOngoing(true).build());
    }

    @Override
    public void onRevoke() {
        stop();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
