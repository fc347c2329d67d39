/*
 * Backs Android key store calls with plain JDK keys kept in two static maps, both filled under the
 * alias taken from a KeyGenParameterSpec. The generators fill KEYS with RSA pairs and SECRETS with
 * AES keys. Store reads both maps back by alias. Rsa forwards every cipher call to the JDK's RSA
 * cipher, so a key wrapped with a stored public key can be unwrapped with its private key. install
 * must run before anything asks for these providers by name. Apart from Store removing RSA pairs,
 * nothing here clears the maps.
 */
package app.dispatch;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test-only JCA providers standing in for Android's key store, which Robolectric lacks: an
 * in-memory "AndroidKeyStore" (key store, RSA key pair and AES key generators) and the
 * "AndroidKeyStoreBCWorkaround" RSA cipher, which hands on to the JDK's.
 */
final class TestKeyStore {
    /**
     * RSA pairs by alias; Generator adds them and Store.engineDeleteEntry removes them, and tests
     * check which aliases exist.
     */
    static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
    /**
     * AES keys by alias; only SecretGenerator writes here, and nothing removes entries.
     */
    static final Map<String, SecretKey> SECRETS = new ConcurrentHashMap<>();

    /**
     * The check is on the key store provider's name only, and the cipher provider is added in the
     * same step.
     */
    static void install() {
        if (Security.getProvider("AndroidKeyStore") != null) {
            return;
        }
        // Each service is registered with a factory, so every getInstance for it gets a fresh spi
        // object.
        Providers store = new Providers("AndroidKeyStore");
        store.add("KeyStore", "AndroidKeyStore", Store::new);
        store.add("KeyPairGenerator", "RSA", Generator::new);
        store.add("KeyGenerator", "AES", SecretGenerator::new);
        // The RSA cipher lives in its own provider, under the second name.
        Providers ciphers = new Providers("AndroidKeyStoreBCWorkaround");
        ciphers.add("Cipher", "RSA/ECB/PKCS1Padding", Rsa::new);
        Security.addProvider(store);
        Security.addProvider(ciphers);
    }

    private static final class Providers extends Provider {
        Providers(String name) {
            super(name, "1", "test");
        }

        /**
         * newInstance is overridden because the default Service would load a class by the given
         * class name, and "test" names none; the parameter is ignored.
         */
        void add(String type, String algorithm, java.util.function.Supplier<Object> factory) {
            putService(new Service(this, type, algorithm, "test", null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return factory.get();
                }
            });
        }
    }

    /**
     * Takes the alias only from a parameter-spec initialize, which must come before
     * generateKeyPair because the pair is stored under that alias.
     */
    static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keySize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than a KeyGenParameterSpec fails this cast with ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // The pair comes from the JDK's SunRsaSign at its default size; generating again
                // for an alias replaces the earlier pair.
                KeyPair pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").generateKeyPair();
                KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                // generateKeyPair can't declare checked exceptions, so failures are rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Same pattern for AES: the alias comes from the spec, and the key comes from SunJCE at its
     * default size.
     */
    static final class SecretGenerator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                // Generating again for an alias replaces the earlier key.
                SECRETS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Answers from the two maps; nothing is persisted, so load and store do nothing, and every set
     * method throws.
     */
    static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = KEYS.get(alias);
            return pair == null ? SECRETS.get(alias) : pair.getPrivate();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            // Only RSA aliases have a certificate. It carries the public key, getEncoded returns
            // that key's encoding, and both verify methods do nothing.
            KeyPair pair = KEYS.get(alias);
            return pair == null ? null : new Certificate("X.509") {
                @Override
                public byte[] getEncoded() {
                    return pair.getPublic().getEncoded();
                }

                @Override
                public void verify(PublicKey key) {
                }

                @Override
                public void verify(PublicKey key, String sigProvider) {
                }

                @Override
                public String toString() {
                    return "test certificate of " + alias;
                }

                @Override
                public PublicKey getPublicKey() {
                    return pair.getPublic();
                }
            };
        }

        @Override
        public void engineDeleteEntry(String alias) {
            // Only key pairs are removed; an AES key under the same alias stays in SECRETS.
            KEYS.remove(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            // Counts both maps, while aliases, size and isKeyEntry see only KEYS.
            return KEYS.containsKey(alias) || SECRETS.containsKey(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // For an alias without a pair the chain is one null element.
            return new Certificate[]{engineGetCertificate(alias)};
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }
    }

    /**
     * Mode and padding setters are ignored because the delegate is fixed to RSA/ECB/PKCS1Padding;
     * every other call goes straight to it.
     */
    static final class Rsa extends CipherSpi {
        private final Cipher jdk;

        /**
         * Cipher lookup failures are checked, so they are rethrown unchecked.
         */
        Rsa() {
            try {
                jdk = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return jdk.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return jdk.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            // RSA in ECB mode has no IV or parameters to report.
            return null;
        }

        @Override
        protected java.security.AlgorithmParameters engineGetParameters() {
            return null;
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            jdk.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            jdk.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, java.security.AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, java.security.InvalidAlgorithmParameterException {
            jdk.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int offset, int len) {
            return jdk.update(input, offset, len);
        }

        @Override
        protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return jdk.update(input, offset, len, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int offset, int len) throws javax.crypto.IllegalBlockSizeException,
                javax.crypto.BadPaddingException {
            return jdk.doFinal(input, offset, len);
        }

        @Override
        protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException,
                javax.crypto.BadPaddingException {
            return jdk.doFinal(input, offset, len, output, outputOffset);
        }

        /**
         * wrap and unwrap let a symmetric key be encrypted with an RSA public key and recovered
         * with the private key.
         */
        @Override
        protected byte[] engineWrap(Key key) throws javax.crypto.IllegalBlockSizeException,
                java.security.InvalidKeyException {
            return jdk.wrap(key);
        }

        @Override
        protected Key engineUnwrap(byte[] wrapped, String algorithm, int type) throws java.security.InvalidKeyException,
                java.security.NoSuchAlgorithmException {
            return jdk.unwrap(wrapped, algorithm, type);
        }
    }
}
