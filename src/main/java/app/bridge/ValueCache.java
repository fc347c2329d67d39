/*
 * Keeps one TelemetryLogger per LoggingOptions key and builds it on the first request for that
 * key. It is built from the application context, a new SharedPrefManager, an EventDispatcher for
 * those options and the options' library name. Later requests return the stored logger.
 */
package app.bridge;

import android.content.Context;

import app.codec.EventDispatcher;
import app.codec.LoggingOptions;
import app.codec.TelemetryLogger;

import application.AppContext;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;

/** One value per key, made on its first request (kind 1: a library's logger for its logging options). */
public final class ValueCache {
    private final HashMap values = new HashMap();
    public final int kind;

    public ValueCache(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized, so two threads that miss on the same key at once still build and store only
     * one logger.
     */
    public synchronized Object get(Object key) {
        Object value = values.get(key);
        if (value == null) {
            // The cast runs only on a cache miss, and there any key that is not a LoggingOptions
            // throws ClassCastException.
            LoggingOptions options = (LoggingOptions) key;
            Context context = AppContext.getContext();
            value = new TelemetryLogger(context, new SharedPrefManager(context), new EventDispatcher(context, options), options.libraryName);
            values.put(key, value);
        }
        return value;
    }
}
