package app.dispatch;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.it_nomads.fluttersecurestorage.ciphers.a_2;
import com.it_nomads.fluttersecurestorage.ciphers.g_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The secure storage: values kept in shared preferences, encrypted by the storage cipher unless
 * legacy mode stores them plain.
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
        storageCipher = new g_2(context, keyCipher, keyAlias);
    }

    public boolean isDeviceSecure() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && keyguard.isDeviceSecure();
    }

    /** Reloads the storage cipher so the operation can be tried once more; false when that fails too. */
    public boolean recoverFrom(String operation, String key, Exception error) {
        Log.w("FlutterSecureStorage", operation + " failed for " + key + ", reloading the storage cipher", error);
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
