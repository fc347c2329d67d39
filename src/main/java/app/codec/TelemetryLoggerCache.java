/*
 * Returns a TelemetryLogger from one shared ValueCache, keyed by LoggingOptions built from the
 * library name. The cache is created lazily on first use, under the class lock.
 */
package app.codec;

import app.bridge.ValueCache;

public abstract class TelemetryLoggerCache {
    public static ValueCache cache;

    public static synchronized TelemetryLogger getOrCreate(String libraryName) {
        // Bit 1 marks enableFirelog as set, bit 2 marks firelogEventType as set.
        byte setFlags = (byte) (0 | 1);
        setFlags = (byte) (setFlags | 2);
        // Both flag bits are always set, so setFlags is 3. A null libraryName is therefore the
        // only way to reach the exception, and its message then names just libraryName.
        if (setFlags == 3 && libraryName != null) {
            final LoggingOptions key = new LoggingOptions(libraryName, 1);
            // The static synchronized method already holds this class lock, and Java monitors are
            // reentrant, so this inner block cannot deadlock.
            synchronized (TelemetryLoggerCache.class) {
                if (cache == null) {
                    cache = new ValueCache(1);
                }
                return (TelemetryLogger) cache.get(key);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (libraryName == null) {
            sb.append(" libraryName");
        }
        if ((setFlags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
    }
}
