package app.codec;

import android.content.Context;
import android.os.SystemClock;

import app.bridge.PrefsCallable;

import async.PendingTask;

import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import modules.ModuleVersions;
import runners.DispatchRunnable;
import tasks.TaskCallable;
import versions.VersionLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Starts two background tasks on construction and limits event logging to one entry per event
 * key per 30 seconds.
 */
public final class TelemetryLogger {
    public static final ImmutableMap MODULE_NAMES;
    public static CachedHandle cachedHandle;
    public final String appVersion;
    public final PendingTask installationIdTask;
    public final SharedPrefManager sharedPrefs;
    public final EventSender sender;
    public final PendingTask versionTask;
    public final String libraryName;
    public final String packageName;
    public final int moduleVersion;
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap latencySamples = new HashMap();

    static {
        // Maps a library name to the module whose version is looked up. The requireNonNull calls
        // reject null entries before the map is built.
        Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(objArr[0]);
        Objects.requireNonNull(objArr[1]);
        MODULE_NAMES = new ImmutableMap(0, objArr);
    }

    public TelemetryLogger(Context context, SharedPrefManager sharedPrefManager, EventSender sender, String libraryName) {
        this.packageName = context.getPackageName();
        this.appVersion = CommonUtils.getAppVersion(context);
        this.sharedPrefs = sharedPrefManager;
        this.sender = sender;
        Bootstrap.initialize();
        this.libraryName = libraryName;
        // Both tasks are scheduled on the ML Kit executor at construction. getLibraryVersion uses
        // versionTask only after it has succeeded.
        this.versionTask = MLTaskExecutor.getInstance().scheduleCallable(new TaskCallable(this, 2));
        MLTaskExecutor instance = MLTaskExecutor.getInstance();
        Objects.requireNonNull(sharedPrefManager);
        this.installationIdTask = instance.scheduleCallable(new PrefsCallable(sharedPrefManager, 1));
        ImmutableMap immutableMap = MODULE_NAMES;
        // -1 when libraryName has no module mapping.
        this.moduleVersion = immutableMap.containsKey(libraryName) ? ModuleVersions.getVersion(context, (String) immutableMap.get(libraryName), false) : -1;
    }

    /**
     * Nearest-rank percentile, which only holds if the list is already sorted ascending. The index
     * is ceil(d/100 * n) - 1, floored at 0. For n = 10 and d = 95, ceil(9.5) = 10, giving index 9.
     * An empty list throws.
     */
    public static long percentile(ArrayList arrayList, double d) {
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * arrayList.size())) - 1, 0))).longValue();
    }

    public final void logEvent(ResultSource resultSource, LogEventKey eventKey) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldLog(eventKey, elapsedRealtime)) {
            return;
        }
        // The timestamp is recorded before dispatch, so the throttle window starts even if the
        // worker later fails.
        this.lastLogTimes.put(eventKey, Long.valueOf(elapsedRealtime));
        final ResultItem resultItem = resultSource.getSource();
        final String libraryVersion = getLibraryVersion();
        // The item and library version are captured on this thread, and the event is sent from a worker
        // thread.
        MLTaskExecutor.workerThreadExecutor().execute(new DispatchRunnable(this, resultItem, eventKey, libraryVersion, 3));
    }

    public final String getLibraryVersion() {
        PendingTask task = this.versionTask;
        // Falls back to looking up by libraryName while versionTask is pending or has failed, so this
        // never waits on the task.
        return task.isSuccessful() ? (String) task.getResult() : VersionLookup.INSTANCE.lookup(this.libraryName);
    }

    public final boolean shouldLog(LogEventKey eventKey, long now) {
        // The comparison is strictly greater than 30000 ms, so a call exactly 30 s after the last
        // log is still suppressed.
        return this.lastLogTimes.get(eventKey) == null || now - ((Long) this.lastLogTimes.get(eventKey)).longValue() > 30000;
    }
}
