// Stands in for androidx.datastore's Final state: the store is closed.
package app.tasks;

public final class DataStoreEmpty extends DataStoreResult {
    public final Throwable cause;

    public DataStoreEmpty(Throwable cause) {
        this.cause = cause;
    }
}
