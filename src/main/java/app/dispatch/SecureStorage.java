package app.dispatch;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.util.Base64;
import android.util.Log;

import com.it_nomads.fluttersecurestorage.ciphers.a_2;
import com.it_nomads.fluttersecurestorage.ciphers.g_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import app.plugin.TaggedHandler;
import app.tasks.ChannelBridge;
import channels.ChannelHandler;

/**
 * The secure storage: values kept in shared preferences, encrypted by the storage cipher unless
 * legacy mode stores them plain. With the biometric option the storage cipher is the biometric one,
 * made once the system's biometric prompt has unlocked its key (unlock).
 */
public final class SecureStorage {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Context context;
    public final StorageOptions options;
    public final a_2 keyCipher;
    public final String keyAlias;
    public SharedPreferences preferences;
    public g_2 storageCipher;
    public CipherFactory cipherFactory;

    /** Makes the storage cipher from a cipher that a biometric prompt unlocked. */
    public interface CipherFactory {
        g_2 createBiometricCipher(Context context, Cipher cipher) throws Exception;
    }

    public SecureStorage(Context context, StorageOptions options, a_2 keyCipher, String keyAlias) throws Exception {
        this.context = context;
        this.options = options;
        this.keyCipher = keyCipher;
        this.keyAlias = keyAlias;
        if (!options.biometricOnly) {
            storageCipher = new g_2(context, keyCipher, keyAlias);
        }
    }

    /**
     * Unlocks the biometric storage cipher through the system's biometric prompt, then ready goes on
     * with the call. The configuration notes whose biometric key holds the data; when the options name
     * another key (the key suffix changed), the data's key can no longer be used and the data moves to
     * the options' key first: a prompt unlocks the old key to read it all, a second the new key, whose
     * cipher encrypts it again (TaggedHandler tag 18).
     */
    public void unlock(SharedPreferences preferences, ResultCallback ready) throws Exception {
        SharedPreferences configuration = (SharedPreferences) new ChannelHandler(context, options.preferencesName).primary;
        String dataAlias = configuration.getString("biometricKeyAlias", keyAlias);
        cipherFactory = (context, cipher) -> {
            g_2 biometric = new g_2(context, cipher, keyAlias);
            configuration.edit().putString("biometricKeyAlias", keyAlias).commit();
            return biometric;
        };
        if (dataAlias.equals(keyAlias)) {
            prompt(g_2.biometricCipher(context, keyAlias), new ChannelHandler(this, ready, 0));
            return;
        }
        prompt(g_2.biometricCipher(context, dataAlias), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    storageCipher = new g_2(context, unlocked(result), dataAlias);
                    SecureStorage.this.preferences = preferences;
                    HashMap<String, String> data = new HashMap<>();
                    for (Map.Entry<String, String> entry : ((HashMap<String, String>) readAll()).entrySet()) {
                        data.put(options.keyPrefix + "_" + entry.getKey(), entry.getValue());
                    }
                    BiometricMigration migration = new BiometricMigration(new ChannelBridge(ready), SecureStorage.this,
                            preferences);
                    prompt(g_2.biometricCipher(context, keyAlias), new ResultCallback() {
                        @Override
                        public void onSuccess(Object second) {
                            new TaggedHandler(unlocked(second), data, migration, 18).onSuccess(null);
                        }

                        @Override
                        public void onError(Exception error) {
                            new TaggedHandler(null, data, migration, 18).onError(error);
                        }
                    });
                } catch (Exception e) {
                    ready.onError(e);
                }
            }

            @Override
            public void onError(Exception error) {
                ready.onError(error);
            }
        });
    }

    private static Cipher unlocked(Object result) {
        return ((BiometricPrompt.AuthenticationResult) result).getCryptoObject().getCipher();
    }

    /** Asks for a strong biometric to unlock the cipher; the prompt's outcome goes to the callback. */
    private void prompt(Cipher cipher, ResultCallback callback) {
        Executor executor = context.getMainExecutor();
        new BiometricPrompt.Builder(context).setTitle("Unlock secure storage")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButton("Cancel", executor, (dialog, which) -> { }).build()
                .authenticate(new BiometricPrompt.CryptoObject(cipher), new CancellationSignal(), executor,
                        new BiometricPrompt.AuthenticationCallback() {
                            @Override
                            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                                callback.onSuccess(result);
                            }

                            @Override
                            public void onAuthenticationError(int code, CharSequence message) {
                                callback.onError(new Exception(String.valueOf(message)));
                            }
                        });
    }

    public boolean isDeviceSecure() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isDeviceSecure();
    }

    /**
     * Reloads the storage cipher so the operation can be tried once more; false when that fails too,
     * or when the cipher is the biometric one, which only a prompt unlocks.
     */
    public boolean recoverFrom(String operation, String key, Exception error) {
        Log.w("FlutterSecureStorage", operation + " failed for " + key + ", reloading the storage cipher", error);
        if (options.biometricOnly) {
            return false;
        }
        try {
            storageCipher = new g_2(context, keyCipher, keyAlias);
            return true;
        } catch (Exception reload) {
            return false;
        }
    }

    public void write(String key, String value) throws Exception {
        preferences.edit().putString(key, encode(value, storageCipher)).apply();
    }

    /** Every value under the prefix, keyed without it. */
    public HashMap readAll() throws Exception {
        HashMap<String, String> all = new HashMap<>();
        String prefix = options.keyPrefix + "_";
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                String value = (String) entry.getValue();
                if (!options.legacyMode || options.forceEncryption) {
                    value = new String(storageCipher.g(Base64.decode(value, Base64.DEFAULT)), CHARSET);
                }
                all.put(entry.getKey().substring(prefix.length()), value);
            }
        }
        return all;
    }

    /** Writes every value again under its preferences key, encrypted with the given cipher. */
    public static void reencryptAll(HashMap data, SharedPreferences preferences, g_2 cipher) throws Exception {
        SharedPreferences.Editor editor = preferences.edit();
        for (Object entry : data.entrySet()) {
            Map.Entry<String, String> pair = (Map.Entry<String, String>) entry;
            editor.putString(pair.getKey(), Base64.encodeToString(cipher.encrypt(pair.getValue().getBytes(CHARSET)),
                    Base64.DEFAULT));
        }
        editor.commit();
    }

    private String encode(String value, g_2 cipher) throws Exception {
        if (options.legacyMode && !options.forceEncryption) {
            return value;
        }
        return Base64.encodeToString(cipher.encrypt(value.getBytes(CHARSET)), Base64.DEFAULT);
    }
}
