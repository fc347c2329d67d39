// Stand-in for flutter_secure_storage's StorageCipher (a pub.dev plugin, not served): AES-CBC under a key kept wrapped by the key cipher, one per key alias.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class g_2 {
    private static final String KEY_ENTRY = "AESKey";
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
