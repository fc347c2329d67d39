// Stands in for androidx.datastore's UnInitialized state: nothing read yet.
package app.tasks;

public final class DataStoreLoading extends DataStoreResult {
    public static final DataStoreLoading INSTANCE = new DataStoreLoading();
}
