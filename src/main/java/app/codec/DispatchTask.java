/*
 * A Runnable that carries one of four unrelated jobs, chosen by kind. Three constructors fill six
 * generic Object or primitive slots, and run casts them back according to kind. Kind 0 records a
 * latency sample and may schedule a DetectionTask. Kind 1 updates a session's active key and
 * record. Kind 2 forwards to EventSink.logEvent. Any other kind logs a screen view. Each slot
 * means something different per kind, so a constructor and its run case must agree on types.
 */
package app.codec;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;

import java.util.HashMap;
import java.util.Objects;

import analytics.BundleHelper;
import analytics.ContentLogger;
import analytics.EventRecord;
import analytics.EventSink;
import analytics.NullChecker;
import analytics.ScreenTracker;
import analytics.SessionState;

public final class DispatchTask implements Runnable {

    public final Object firstArg;
    public final Object secondArg;
    public final Object payload;
    public final Object owner;
    public final long timestampMillis;
    public final int kind;

    /**
     * General constructor where the caller picks the kind. payload and firstArg arrive as Strings,
     * which only the kind 1 and kind 2 cases read as Strings. The default case casts payload to
     * Bundle.
     */
    public DispatchTask(final Object owner, final String payload, final String firstArg, final Object secondArg, final long timestampMillis, final int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.payload = payload;
        this.timestampMillis = timestampMillis;
        this.owner = owner;
    }

    /**
     * Kind 0: the latency value is stored in the timestampMillis slot and recorded as the sample,
     * and owner holds the zzk stats logger.
     */
    public DispatchTask(final TelemetryLogger logger, final LogEventKey eventKey, final ConfigSnapshot configSnapshot, final long latencyMillis, final zzk statsLogger) {
        this.kind = 0;
        this.payload = logger;
        this.firstArg = eventKey;
        this.secondArg = configSnapshot;
        this.timestampMillis = latencyMillis;
        this.owner = statsLogger;
    }

    /**
     * Kind 3, handled by the default case. The null check makes a missing tracker fail here at
     * construction rather than later on whatever thread runs the task.
     */
    public DispatchTask(final ScreenTracker screenTracker, final Bundle bundle, final EventRecord firstArg, final EventRecord secondArg, final long timestampMillis) {
        this.kind = 3;
        this.payload = bundle;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.timestampMillis = timestampMillis;

        Objects.requireNonNull(screenTracker);
        this.owner = screenTracker;
    }

    @Override
    public final void run() {
        // kind selects which of the bundled tasks runs
        switch (kind) {
            case 0: {
                final zzk statsLogger = (zzk) owner;
                final TelemetryLogger logger = (TelemetryLogger) payload;
                final LogEventKey eventKey = (LogEventKey) firstArg;
                final ConfigSnapshot configSnapshot = (ConfigSnapshot) secondArg;
                final HashMap latencySamples = logger.latencySamples;
                // Creates the per-key Multimap on first use, so that record below never runs on a
                // missing entry.
                if (!latencySamples.containsKey(eventKey)) {
                    latencySamples.put(eventKey, new Multimap());
                }
                ((Multimap) latencySamples.get(eventKey)).record(configSnapshot, timestampMillis);
                // elapsedRealtime is monotonic and does not jump when the wall clock is changed.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                // A sample is recorded on every run, but only when shouldLog agrees is the current
                // time saved in lastLogTimes and a DetectionTask handed to the worker-thread
                // executor.
                if (logger.shouldLog(eventKey, elapsedRealtime)) {
                    logger.lastLogTimes.put(eventKey, elapsedRealtime);
                    MLTaskExecutor.workerThreadExecutor().execute(new DetectionTask(logger, eventKey, statsLogger));
                }
                return;
            }
            case 1: {
                String str = (String) firstArg;
                ContentLogger c = (ContentLogger) owner;
                final String s = (String) payload;
                // A null payload clears the active record. It adopts the new key only if no key is
                // active or the same key is already active; otherwise the state is left unchanged.
                if (s == null) {
                    SessionState s0 = c.session;
                    // The thread is verified before session state is read or written.
                    s0.getWorker().verifyThread();
                    if (s0.activeKey == null || s0.activeKey.equals(str)) {
                        s0.activeKey = str;
                        s0.activeRecord = null;
                    }
                }
                else {
                    // A non-null payload builds an EventRecord from the name in secondArg, the
                    // timestamp and the payload, then replaces both the key and the record
                    // unconditionally.
                    EventRecord record = new EventRecord((String) secondArg, timestampMillis, s);
                    SessionState s0 = c.session;
                    s0.getWorker().verifyThread();
                    final String current = s0.activeKey;
                    if (current != null) {
                        current.equals(str);
                    }
                    s0.activeKey = str;
                    s0.activeRecord = record;
                }
                return;
            }
            case 2: {
                EventSink e = (EventSink) owner;
                String s = (String) payload;
                String s2 = (String) firstArg;
                Object o = secondArg;
                // The arguments are passed in a different order from the fields: timestamp,
                // secondArg, payload, firstArg.
                e.logEvent(timestampMillis, o, s, s2);
                return;
            }
            default: {
                final Bundle bundle = (Bundle)payload;
                // Both screen keys are removed from the caller's Bundle in place before it is
                // turned into a screen_view bundle.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final ScreenTracker screenTracker = (ScreenTracker)owner;
                final BundleHelper bundleHelper = screenTracker.host.bundleHelper;
                NullChecker.verify(bundleHelper);
                final Bundle viewBundle = bundleHelper.prepareBundle("screen_view", bundle, null, false);
                // The two stored EventRecords, the timestamp and the prepared bundle are all
                // handed to the tracker.
                screenTracker.onScreenChange((EventRecord)firstArg, (EventRecord)secondArg, timestampMillis, true, viewBundle);
            }
            break;
        }
    }
}
