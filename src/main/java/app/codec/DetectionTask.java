package app.codec;

import a5.Holder;
import com.google.mlkit.vision.barcode.internal.zzk;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Turns the latencies recorded for one event key into duration statistics per detector config
 * (the average, then the 5th, 25th, 50th, 75th and 95th percentiles), hands each to the logger,
 * and starts a new window.
 */
public final class DetectionTask implements Runnable {
    public final TelemetryLogger manager;
    public final LogEventKey key;
    public final zzk logger;

    public DetectionTask(TelemetryLogger manager, LogEventKey key, zzk logger) {
        this.manager = manager;
        this.key = key;
        this.logger = logger;
    }

    @Override
    public void run() {
        Multimap samples = (Multimap) manager.latencySamples.get(key);
        for (Object item : samples.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            ArrayList latencies = new ArrayList((Collection) entry.getValue());
            Collections.sort(latencies);
            long sum = 0;
            for (Object latency : latencies) {
                sum += (Long) latency;
            }
            Holder stats = new Holder();
            stats.first = sum / latencies.size();
            stats.second = TelemetryLogger.percentile(latencies, 5);
            stats.third = TelemetryLogger.percentile(latencies, 25);
            stats.fourth = TelemetryLogger.percentile(latencies, 50);
            stats.fifth = TelemetryLogger.percentile(latencies, 75);
            stats.sixth = TelemetryLogger.percentile(latencies, 95);
            logger.log(new InferenceLogEvent(key, latencies.size(), new SixLongHolder(stats)), (ConfigSnapshot) entry.getKey());
        }
        samples.clear();
    }
}
