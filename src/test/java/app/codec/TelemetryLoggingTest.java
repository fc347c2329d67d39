/*
 * Tests the telemetry logger. logEvent sends at most one event per key in each thirty-second
 * window through a send callback on the ML worker, DispatchTask latency samples are folded into
 * one InferenceLogEvent with six summary numbers, and a cached per-library logger puts each event
 * on the transport as protobuf. Each test waits on the worker before checking results, because
 * sending happens there and not on the calling thread.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import app.platform.TaskHolder;
import com.google.android.gms.internal.measurement.ue;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TelemetryLoggingTest {
    private static final LogEventKey KEY = LogEventKey.ON_DEVICE_BARCODE_DETECT;

    /**
     * Waits for an empty callable on the ML task executor; the tests rely on tasks queued earlier
     * having run by the time it returns.
     */
    private static void drainWorker() throws Exception {
        MLTaskExecutor.getInstance().scheduleCallable(() -> null).get();
    }

    private static TelemetryLogger manager(List<ResultItem> sent) {
        Context context = RuntimeEnvironment.getApplication();
        // The sent::add callback receives each event the logger decides to send, so the list
        // records exactly what left.
        return new TelemetryLogger(context, new SharedPrefManager(context), sent::add, "optional-module-barcode");
    }

    @Test
    public void oneEventPerKeyEachThirtySeconds() throws Exception {
        List<ResultItem> sent = new CopyOnWriteArrayList<>();
        TelemetryLogger manager = manager(sent);
        ResultItem event = new TaskHolder(new g.y0_2(null, null, null, null, null, null, null), 1);
        manager.logEvent(() -> event, KEY);
        // The second call with the same key inside the window is dropped.
        manager.logEvent(() -> event, KEY);
        drainWorker();
        assertEquals(1, sent.size());
        assertSame(event, sent.get(0));
        // Advancing the Robolectric clock just past 30000 ms opens the window again, so the third
        // call is sent.
        ShadowSystemClock.advanceBy(Duration.ofMillis(30001));
        manager.logEvent(() -> event, KEY);
        drainWorker();
        assertEquals(2, sent.size());
        // In this environment the module version stays 0 and the library version reads UNKNOWN.
        assertEquals(0, manager.moduleVersion);
        assertEquals("UNKNOWN", manager.getLibraryVersion());
    }

    @Test
    public void latenciesAreAggregatedIntoPercentiles() throws Exception {
        TelemetryLogger manager = manager(new CopyOnWriteArrayList<>());
        List<InferenceLogEvent> logged = new CopyOnWriteArrayList<>();
        ConfigSnapshot config = new ConfigSnapshot(new ue(null, true, null, null, null));
        Executor worker = MLTaskExecutor.workerThreadExecutor();
        // All samples are queued before the first one runs, so the stats task it queues comes
        // after all of them.
        MLTaskExecutor.getInstance().scheduleCallable(() -> {
            // Queues twenty samples with latencies 20 down to 1 from inside a worker task, each
            // feeding its event to the logged list.
            for (long latency = 20; latency >= 1; latency--) {
                worker.execute(new DispatchTask(manager, KEY, config, latency, (event, snapshot) -> logged.add(event)));
            }
            return null;
        }).get();
        drainWorker();
        drainWorker(); // the stats task is queued behind the samples
        assertEquals(1, logged.size());
        InferenceLogEvent event = logged.get(0);
        assertEquals(KEY, event.logEventKey);
        assertEquals(20, event.eventCount);
        SixLongHolder stats = event.inferenceDurationStats;
        // For samples 1 to 20 these are consistent with the mean 10.5 truncated to 10, the minimum
        // 1, and the 5th, 10th, 15th and 19th smallest samples.
        assertEquals(List.of(10L, 1L, 5L, 10L, 15L, 19L),
                List.of(stats.first, stats.second, stats.third, stats.fourth, stats.fifth, stats.sixth));
        // After aggregation the sample buffer for the key is empty, so the next batch starts from
        // zero.
        assertEquals(0, ((Multimap) manager.latencySamples.get(KEY)).totalSize);
    }

    @Test
    public void aLibrarysLoggerSendsEachEventAsProtobufToTheTransport() throws Exception {
        TaskHolder event = new TaskHolder(new g.y0_2(null, null, null, null, null, null, null), 1);
        // getOrCreate returns the same logger for the same library name.
        TelemetryLogger logger = TelemetryLoggerCache.getOrCreate("barcode");
        assertSame(logger, TelemetryLoggerCache.getOrCreate("barcode"));
        // Fetches the transport for the FIREBASE_ML_SDK name with proto encoding and its list of
        // recorded events; counting from its current size keeps the check independent of events
        // sent by earlier tests.
        List<g4.a_2> sent = j4.r_2.a().c(h4.a_2.e).getTransport("FIREBASE_ML_SDK", new g4.b_2("proto")).sent;
        int before = sent.size();
        logger.logEvent(() -> event, KEY);
        drainWorker();
        assertEquals(before + 1, sent.size());
        // encodeLog(1) gives the bytes put on the transport, while encodeLog(0) gives the JSON
        // text checked next.
        assertArrayEquals(event.encodeLog(1), sent.get(before).payload);
        // The event carries the logger's common fields: package name, app version, module version and library version.
        assertEquals(String.format("{\"details\":{\"a\":\"com.fengwo.accelerator\",\"b\":\"1.0\",\"c\":%d,\"d\":\"%s\",\"f\":false,\"h\":true}}",
                logger.moduleVersion, logger.getLibraryVersion()), new String(event.encodeLog(0), StandardCharsets.UTF_8));
        // Events go out at the transport's default priority.
        assertEquals(g4.c_2.DEFAULT, sent.get(before).priority);
    }
}
