// Stand-in for the native proxy core (a host): it holds the tunnel it is given and the traffic counters it reports as JSON; no proxying runs here.
package com.mivario.clash.core;

public final class Core {
    public static final Core INSTANCE = new Core();

    private int tunFd = -1;
    private long up;
    private long down;
    private long proxyUp;
    private long proxyDown;

    /** Takes the tunnel's file descriptor; the core runs on it until stopTun. */
    public synchronized void startTun(int fd) {
        tunFd = fd;
        up = down = proxyUp = proxyDown = 0;
    }

    public synchronized void stopTun() {
        tunFd = -1;
    }

    public synchronized boolean isRunning() {
        return tunFd != -1;
    }

    /** What the tunnel carried since the last report (the host's side counts it). */
    public synchronized void onTraffic(long upBytes, long downBytes, boolean proxied) {
        up += upBytes;
        down += downBytes;
        if (proxied) {
            proxyUp += upBytes;
            proxyDown += downBytes;
        }
    }

    /** The bytes since the last report as {"up":…,"down":…}, the proxied ones only when asked. */
    public synchronized String getTraffic(boolean onlyProxy) {
        String json = "{\"up\":" + (onlyProxy ? proxyUp : up) + ",\"down\":" + (onlyProxy ? proxyDown : down) + "}";
        up = down = proxyUp = proxyDown = 0;
        return json;
    }
}
