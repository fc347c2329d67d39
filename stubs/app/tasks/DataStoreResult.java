// Stands in for androidx.datastore's State: what the store holds (loading, a value, a read failure, closed).
package app.tasks;

public abstract class DataStoreResult {
}
