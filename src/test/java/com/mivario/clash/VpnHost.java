package com.mivario.clash;

import android.net.IVpnManager;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.robolectric.shadows.ShadowServiceManager;

/** The system's VPN manager as the test's host: it hands out a tunnel (a file) on establish. */
public final class VpnHost {
    public static void install() throws IOException {
        File tun = File.createTempFile("tun", null);
        IVpnManager manager = (IVpnManager) Proxy.newProxyInstance(IVpnManager.class.getClassLoader(),
                new Class<?>[]{IVpnManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("establishVpn")) {
                        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        ShadowServiceManager.addBinderService("vpn_management", IVpnManager.class, manager);
    }

    /** Feeds the core the same traffic in this whole second and the next, so that each reader until the second after reads it. */
    public static void flow(Runnable feed) throws InterruptedException {
        feed.run();
        Thread.sleep(1020 - System.nanoTime() / 1_000_000 % 1000);
        feed.run();
    }
}
