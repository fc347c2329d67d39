// Stands in for androidx.datastore's ReadException state: the read failed with cause.
package app.tasks;

public final class DataStoreFailure extends DataStoreResult {
    public final Throwable cause;

    public DataStoreFailure(Throwable cause) {
        this.cause = cause;
    }
}
