// Stand-in for the native proxy core (a host): it holds the tunnel it is given and the traffic counters it reports as JSON, and answers actions from them; no proxying runs here.
package com.mivario.clash.core;

public final class Core {
    public static final Core INSTANCE = new Core();

    private int tunFd = -1;
    private long up;
    private long down;
    private long proxyUp;
    private long proxyDown;

    private kotlin.jvm.functions.Function1 protector;
    private kotlin.jvm.functions.Function1 processResolver;

    /** The app's answers to the core's questions: protect a socket from the tunnel, name a uid's app. */
    public synchronized void setCallbacks(kotlin.jvm.functions.Function1 protect, kotlin.jvm.functions.Function1 resolveProcess) {
        protector = protect;
        processResolver = resolveProcess;
    }

    /** The core keeps each socket it opens outside the tunnel through the app. */
    public boolean protect(int fd) {
        return (Boolean) protector.invoke(fd);
    }

    /** The app that owns a connection, for the core's per-app rules. */
    public String resolveProcess(int uid) {
        return (String) processResolver.invoke(uid);
    }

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

    /**
     * Answers an action on its own thread through the callback: "traffic" the bytes since the last
     * report, "running" whether it runs; null for an action it doesn't know.
     */
    public void invokeAction(String action, InvokeInterface callback) {
        new Thread(() -> callback.onResult("traffic".equals(action) ? getTraffic(false)
                : "running".equals(action) ? String.valueOf(isRunning()) : null)).start();
    }

    /** The bytes since the last report as {"up":…,"down":…}, the proxied ones only when asked. */
    public synchronized String getTraffic(boolean onlyProxy) {
        String json = "{\"up\":" + (onlyProxy ? proxyUp : up) + ",\"down\":" + (onlyProxy ? proxyDown : down) + "}";
        up = down = proxyUp = proxyDown = 0;
        return json;
    }
}
