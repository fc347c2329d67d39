package com.mivario.clash;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import callbacks.VpnController;
import channels.ChannelHandler;
import fa.t_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host here: the main activity is launched as Android
 * would, its engine attaches the plugins, and what the app logs is printed. Not a test; the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getApplication().getClass().getName() + " / "
                + activity.getClass().getName() + " with its Flutter engine");
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        for (ComponentInfo component : info.services) {
            System.out.println("Service " + component.name);
        }
        for (ComponentInfo component : info.receivers) {
            System.out.println("Receiver " + component.name);
        }
        activity.getFlutterEngine().dartExecutor.handleMessageFromDart(VpnController.CHANNEL,
                t_2.a.encodeMethodCall(new ChannelHandler("status")),
                reply -> System.out.println(VpnController.CHANNEL + " status: " + t_2.a.decodeEnvelope(reply)));
    }
}
