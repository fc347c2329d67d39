// Stands in for androidx.datastore's Data state: the value last read or written.
package app.tasks;

public final class DataStoreValue extends DataStoreResult {
    public final Object value;

    public DataStoreValue(Object value) {
        this.value = value;
    }
}
