// Stands in for FirebaseApp as the heartbeat controller reads it: the app's persistence key.
package app.support;

public interface AppIdProvider {
    String getAppId();
}
