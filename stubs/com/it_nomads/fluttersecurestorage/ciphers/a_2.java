// Stand-in for flutter_secure_storage's KeyCipher (a pub.dev plugin, not served): wraps and unwraps the storage's AES key.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public interface a_2 {
    Cipher c(Context context);

    Key d(byte[] wrappedKey) throws Exception;

    byte[] e(SecretKeySpec key) throws Exception;

    void g() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;
}
