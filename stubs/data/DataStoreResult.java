// Stands in for a library's configuration processor: keeps the current config and processes its values.
package data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DataStoreResult {
    public ListConfig current;
    public boolean pending;
    public int flushes;
    public Object processed;
    public DispatchMode mode;

    public void flush() {
        flushes++;
    }

    public static Object process(DataStoreResult result, Object value, DispatchMode mode, Continuation continuation) {
        result.processed = value;
        result.mode = mode;
        return Unit.INSTANCE;
    }
}
