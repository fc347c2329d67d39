// Stands in for androidx.datastore's DataStoreImpl as its update notices see it: the cached state and its re-read.
package persistence;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.DataStoreFailure;
import app.tasks.DataStoreLoading;
import app.tasks.DataStoreValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class Pump {
    public final AtomicReference<Object> source = new AtomicReference<>(DataStoreLoading.INSTANCE);
    public final Function0<Object> reader;

    public Pump(Function0<Object> reader) {
        this.reader = reader;
    }

    /** Reads the data again and caches it, or the failure, as the current state. */
    public static Object drain(Pump pump, boolean requireLock, Continuation continuation) {
        synchronized (pump) {
            try {
                pump.source.set(new DataStoreValue(pump.reader.invoke()));
            } catch (RuntimeException e) {
                pump.source.set(new DataStoreFailure(e));
            }
        }
        return Unit.INSTANCE;
    }
}
