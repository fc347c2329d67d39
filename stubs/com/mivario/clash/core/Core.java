// Stand-in for the native proxy core (a host): it holds the tunnel it is given and the traffic counters it reports as JSON, and answers actions from them; no proxying runs here.
package com.mivario.clash.core;

public final class Core {
    public static final Core INSTANCE = new Core();

    private int tunFd = -1;
    /** The whole second (of System.nanoTime) that the counters fill. */
    private long second;
    private long up;
    private long down;
    private long proxyUp;
    private long proxyDown;
    /** What the last whole second carried: the figures every reader gets. */
    private long lastUp;
    private long lastDown;
    private long lastProxyUp;
    private long lastProxyDown;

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
        up = down = proxyUp = proxyDown = lastUp = lastDown = lastProxyUp = lastProxyDown = 0;
    }

    /** Once the counted second is over, its bytes become the last whole second's (none after an idle second). */
    private void turn() {
        long now = System.nanoTime() / 1_000_000_000L;
        if (now == second) {
            return;
        }
        boolean next = now == second + 1;
        lastUp = next ? up : 0;
        lastDown = next ? down : 0;
        lastProxyUp = next ? proxyUp : 0;
        lastProxyDown = next ? proxyDown : 0;
        up = down = proxyUp = proxyDown = 0;
        second = now;
    }

    public synchronized void stopTun() {
        tunFd = -1;
    }

    public synchronized boolean isRunning() {
        return tunFd != -1;
    }

    /** What the tunnel carried just now (the host's side counts it). */
    public synchronized void onTraffic(long upBytes, long downBytes, boolean proxied) {
        turn();
        up += upBytes;
        down += downBytes;
        if (proxied) {
            proxyUp += upBytes;
            proxyDown += downBytes;
        }
    }

    /**
     * Answers an action on its own thread through the callback: "traffic" the last whole second's
     * bytes, "running" whether it runs; null for an action it doesn't know.
     */
    public void invokeAction(String action, InvokeInterface callback) {
        new Thread(() -> callback.onResult("traffic".equals(action) ? getTraffic(false)
                : "running".equals(action) ? String.valueOf(isRunning()) : null)).start();
    }

    /** The last whole second's bytes as {"up":…,"down":…}, the proxied ones only when asked; a read resets nothing. */
    public synchronized String getTraffic(boolean onlyProxy) {
        turn();
        return "{\"up\":" + (onlyProxy ? lastProxyUp : lastUp) + ",\"down\":" + (onlyProxy ? lastProxyDown : lastDown) + "}";
    }
}
