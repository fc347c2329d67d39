// Stand-in for flutter_secure_storage's StorageCipher (a pub.dev plugin, not served): AES-CBC under a key kept wrapped by the key cipher, or by the alias's biometric key, one per key alias.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class g_2 {
    private static final String KEY_ENTRY = "AESKey";
    private static final String BIOMETRIC_ENTRY = "BiometricAESKey";
    private static final int GCM_IV_SIZE = 12;
    private final Key key;

    /** Loads the AES key wrapped under the alias, or makes one and stores it wrapped. */
    public g_2(Context context, a_2 keyCipher, String alias) throws Exception {
        SharedPreferences keys = context.getSharedPreferences("FlutterSecureKeyStorage", Context.MODE_PRIVATE);
        String entry = KEY_ENTRY + alias;
        String wrapped = keys.getString(entry, null);
        if (wrapped != null) {
            key = keyCipher.d(Base64.decode(wrapped, Base64.DEFAULT));
            return;
        }
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        SecretKeySpec secret = new SecretKeySpec(raw, "AES");
        keys.edit().putString(entry, Base64.encodeToString(keyCipher.e(secret), Base64.DEFAULT)).commit();
        key = secret;
    }

    /**
     * The biometric one: the AES key kept wrapped under the alias's biometric key, through the cipher
     * that the biometric prompt unlocked (see biometricCipher); the stored entry is the IV, then the
     * wrapped key.
     */
    public g_2(Context context, Cipher unlocked, String alias) throws Exception {
        SharedPreferences keys = context.getSharedPreferences("FlutterSecureKeyStorage", Context.MODE_PRIVATE);
        String wrapped = keys.getString(BIOMETRIC_ENTRY + alias, null);
        if (wrapped != null) {
            byte[] entry = Base64.decode(wrapped, Base64.DEFAULT);
            key = new SecretKeySpec(unlocked.doFinal(entry, GCM_IV_SIZE, entry.length - GCM_IV_SIZE), "AES");
            return;
        }
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        byte[] body = unlocked.doFinal(raw);
        byte[] entry = Arrays.copyOf(unlocked.getIV(), GCM_IV_SIZE + body.length);
        System.arraycopy(body, 0, entry, GCM_IV_SIZE, body.length);
        keys.edit().putString(BIOMETRIC_ENTRY + alias, Base64.encodeToString(entry, Base64.DEFAULT)).commit();
        key = new SecretKeySpec(raw, "AES");
    }

    /**
     * The cipher that the biometric prompt unlocks, under the alias's biometric key in the Android key
     * store (made when missing; each use needs a strong biometric): it wraps a new AES key, or unwraps
     * the one kept.
     */
    public static Cipher biometricCipher(Context context, String alias) throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        String name = alias + "Biometric";
        if (!store.containsAlias(name)) {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(name, KeyProperties.PURPOSE_ENCRYPT
                    | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).setUserAuthenticationRequired(true)
                    .setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG).build());
            generator.generateKey();
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        String wrapped = context.getSharedPreferences("FlutterSecureKeyStorage", Context.MODE_PRIVATE)
                .getString(BIOMETRIC_ENTRY + alias, null);
        if (wrapped == null) {
            cipher.init(Cipher.ENCRYPT_MODE, store.getKey(name, null));
        } else {
            cipher.init(Cipher.DECRYPT_MODE, store.getKey(name, null),
                    new GCMParameterSpec(128, Base64.decode(wrapped, Base64.DEFAULT), 0, GCM_IV_SIZE));
        }
        return cipher;
    }

    /** The IV, then the ciphertext. */
    public byte[] encrypt(byte[] input) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(input);
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    public byte[] g(byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(input, 0, 16));
        return cipher.doFinal(input, 16, input.length - 16);
    }
}
