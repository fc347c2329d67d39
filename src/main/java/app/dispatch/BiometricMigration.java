package app.dispatch;

import android.content.SharedPreferences;

import app.tasks.ChannelBridge;

/**
 * A biometric-to-biometric migration in progress: the storage, its preferences and whom to tell.
 */
public final class BiometricMigration {
    public final ChannelBridge completer;
    public final SecureStorage storage;
    public final SharedPreferences preferences;

    public BiometricMigration(ChannelBridge completer, SecureStorage storage, SharedPreferences preferences) {
        this.completer = completer;
        this.storage = storage;
        this.preferences = preferences;
    }
}
