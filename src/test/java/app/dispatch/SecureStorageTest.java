/*
 * Drives the secure storage method channel through the main activity's Flutter engine. Each call
 * is encoded as the Dart side would encode it, and the reply envelope is decoded. Before each test
 * an in-memory key store provider is installed and a fresh activity is built. Keys then land in
 * TestKeyStore's maps and values in the activity's shared preferences, and the tests inspect both
 * directly. post hands a call over, send also idles the main looper and takes the first reply, and
 * call decodes it. A biometric call stops at the shadowed prompt until the test answers it.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Looper;

import com.mivario.clash.MainActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import channels.ChannelHandler;
import embedding.FlutterException;

/** The secure storage channel, called as the Dart side calls it through the main activity's engine. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SecureStorageTest.Prompt.class)
public class SecureStorageTest {
    /**
     * Every stored entry's name is this prefix followed by the key passed to write, so tests look
     * values up as PREFIX plus the key.
     */
    private static final String PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIHNlY3VyZSBzdG9yYWdlCg_";
    private MainActivity activity;
    private SharedPreferences data;

    @Before
    public void start() {
        // The provider is registered before the activity and its plugins exist; install does
        // nothing when a provider of that name is already present.
        TestKeyStore.install();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The file the plugin reads and writes, as the unreadable-value test shows by planting an
        // entry here that the plugin then fails to decrypt.
        data = activity.getSharedPreferences("FlutterSecureStorage", Context.MODE_PRIVATE);
    }

    /** The replies to the call: none until the main looper runs. */
    private List<ByteBuffer> post(String method, Map<String, Object> arguments) {
        ChannelHandler call = new ChannelHandler(method);
        call.secondary = arguments;
        List<ByteBuffer> replies = new ArrayList<>();
        // The reply callback appends each reply buffer, and a handler that answers later, after
        // looper work or a prompt, still fills this same list, so callers keep the list rather
        // than reading it now.
        activity.getFlutterEngine().dartExecutor.handleMessageFromDart("plugins.it_nomads.com/flutter_secure_storage",
                fa.t_2.a.encodeMethodCall(call), replies::add);
        return replies;
    }

    /**
     * Runs the queued main-looper work so the reply is delivered, then takes the first reply; a
     * call still waiting at the biometric prompt leaves the list empty and get(0) throws.
     */
    private ByteBuffer send(String method, Map<String, Object> arguments) {
        List<ByteBuffer> replies = post(method, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return replies.get(0);
    }

    /**
     * An error envelope surfaces as a FlutterException thrown from decodeEnvelope, which the error
     * tests catch; a success gives the decoded result, null for write and delete.
     */
    private Object call(String method, Map<String, Object> arguments) {
        return fa.t_2.a.decodeEnvelope(send(method, arguments));
    }

    /** The system's biometric prompt, answered by the test as the user would: authenticated or cancelled. */
    @Implements(BiometricPrompt.class)
    public static class Prompt {
        /**
         * Static so that the static answer can reach what the latest authenticate call was given;
         * a second authenticate before an answer overwrites both.
         */
        private static BiometricPrompt.CryptoObject crypto;
        private static BiometricPrompt.AuthenticationCallback callback;

        /**
         * Shows nothing and only records its arguments, which leaves the plugin's call pending
         * until a test calls answer.
         */
        @Implementation
        protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                BiometricPrompt.AuthenticationCallback callback) {
            Prompt.crypto = crypto;
            Prompt.callback = callback;
        }

        /**
         * Must follow a call that reached the prompt, because the recorded callback is invoked
         * without a null check. The first idle lets a just-posted call get to authenticate.
         * Clearing the callback before invoking it lets a follow-up prompt, as in migration,
         * record a fresh one. The last idle delivers the reply or the next prompt that the
         * callback queued.
         */
        static void answer(boolean authenticated) {
            shadowOf(Looper.getMainLooper()).idle();
            BiometricPrompt.AuthenticationCallback shown = callback;
            callback = null;
            if (authenticated) {
                // The success result is built by reflection, carrying back the crypto object the
                // plugin passed in, with the biometric result type.
                shown.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                        ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                        ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
            } else {
                // Reported as the user-cancelled error, which reaches the Dart side as an error
                // reply.
                shown.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads alternating key and value arguments; an odd count fails on pairs[i + 1], and a
     * repeated key keeps its last value.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void valuesAreStoredEncryptedUnderTheWrappedKeyAndReadBack() {
        assertNull(call("write", args("key", "token", "value", "s3cret")));
        String stored = data.getString(PREFIX + "token", null);
        assertNotEquals("s3cret", stored);
        // The RSA pair is made through TestKeyStore's generator under the package name plus the
        // plugin key alias, which has no suffix here.
        assertTrue(TestKeyStore.KEYS.containsKey(activity.getPackageName() + ".FlutterSecureStoragePluginKey"));
        assertEquals("s3cret", call("read", args("key", "token")));
        assertEquals(true, call("containsKey", args("key", "token")));
        // readAll returns keys without PREFIX, here the single entry written above.
        assertEquals(Collections.singletonMap("token", "s3cret"), call("readAll", args()));
        assertNull(call("delete", args("key", "token")));
        assertNull(call("read", args("key", "token")));
        call("write", args("key", "a", "value", "1"));
        // deleteAll also clears entries written after the earlier single delete.
        assertNull(call("deleteAll", args()));
        assertEquals(false, call("containsKey", args("key", "a")));
        // Both capability queries answer false in this environment.
        assertEquals(false, call("isDeviceSecure", args()));
        assertEquals(false, call("isBiometricAvailable", args()));
        // An unimplemented method gets a null reply buffer, not an error envelope.
        assertNull(send("unknown", args()));
    }

    @Test
    public void aKeySuffixKeepsItsOwnWrappedKeyBesideTheDefaultOne() {
        // The keySuffix option is appended to the key alias, giving a second key pair beside the
        // default one.
        Map<String, Object> suffixed = args("keySuffix", "Second");
        assertNull(call("write", args("key", "token", "value", "first")));
        assertNull(call("write", args("key", "other", "value", "second", "options", suffixed)));
        assertTrue(TestKeyStore.KEYS.containsKey(activity.getPackageName() + ".FlutterSecureStoragePluginKeySecond"));
        assertEquals("second", call("read", args("key", "other", "options", suffixed)));
        // The unsuffixed value still reads back, so the suffixed write left the default key alone.
        assertEquals("first", call("read", args("key", "token")));
    }

    @Test
    public void withTheBiometricOptionACallGoesOnOnlyOnceThePromptUnlocksTheBiometricKey() {
        Map<String, Object> biometric = args("biometricOnly", "true");
        // The two queries read no data: they answer at once, with no prompt shown.
        assertEquals(false, call("isBiometricAvailable", args("options", biometric)));
        assertEquals(false, call("isDeviceSecure", args("options", biometric)));
        assertNull(Prompt.callback);
        // This write halts at the prompt; a cancel answer turns it into an error reply, and
        // nothing is stored.
        List<ByteBuffer> cancelled = post("write", args("key", "token", "value", "s3cret", "options", biometric));
        Prompt.answer(false);
        assertThrows(FlutterException.class, () -> fa.t_2.a.decodeEnvelope(cancelled.get(0)));
        assertFalse(data.contains(PREFIX + "token"));
        List<ByteBuffer> written = post("write", args("key", "token", "value", "s3cret", "options", biometric));
        // Idling alone isn't enough: the reply list stays empty while the prompt waits.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(written.isEmpty());
        Prompt.answer(true);
        assertNull(fa.t_2.a.decodeEnvelope(written.get(0)));
        // The biometric path keeps an AES secret under the Biometric-suffixed alias, so it shows
        // up in SECRETS rather than KEYS.
        assertTrue(TestKeyStore.SECRETS.containsKey(activity.getPackageName() + ".FlutterSecureStoragePluginKeyBiometric"));
        // Each biometric read needs its own prompt.
        List<ByteBuffer> read = post("read", args("key", "token", "options", biometric));
        Prompt.answer(true);
        assertEquals("s3cret", fa.t_2.a.decodeEnvelope(read.get(0)));
    }

    @Test
    public void biometricDataUnderAnotherSuffixMovesToTheNewKeyAfterASecondPrompt() {
        // The value was written under the default biometric alias; reading with the New suffix
        // moves it, which needs two prompts.
        Map<String, Object> moved = args("biometricOnly", "true", "keySuffix", "New");
        post("write", args("key", "token", "value", "s3cret", "options", args("biometricOnly", "true")));
        Prompt.answer(true);
        List<ByteBuffer> cancelled = post("read", args("key", "token", "options", moved));
        // The first prompt succeeds and the second is cancelled, so the move stops with an error
        // whose details name the failed second authentication.
        Prompt.answer(true);
        Prompt.answer(false);
        FlutterException error = assertThrows(FlutterException.class,
                () -> fa.t_2.a.decodeEnvelope(cancelled.get(0)));
        assertTrue(((String) error.details).contains("Migration cancelled: Second biometric authentication failed"));
        // With both prompts succeeding the value is moved and returned; the later read then needs
        // only one prompt, so it reads from the new key.
        List<ByteBuffer> migrated = post("read", args("key", "token", "options", moved));
        Prompt.answer(true);
        Prompt.answer(true);
        assertEquals("s3cret", fa.t_2.a.decodeEnvelope(migrated.get(0)));
        List<ByteBuffer> read = post("read", args("key", "token", "options", moved));
        Prompt.answer(true);
        assertEquals("s3cret", fa.t_2.a.decodeEnvelope(read.get(0)));
    }

    @Test
    public void aSuccessANotImplementedAndAnErrorArriveOnlyWhenTheMainLooperRuns() {
        List<ByteBuffer> success = post("containsKey", args("key", "token"));
        List<ByteBuffer> unknown = post("unknown", args());
        List<ByteBuffer> error = post("write", args("key", "token"));
        // All three replies wait for the looper, the error one included.
        assertTrue(success.isEmpty() && unknown.isEmpty() && error.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, fa.t_2.a.decodeEnvelope(success.get(0)));
        assertNull(unknown.get(0));
        assertThrows(FlutterException.class, () -> fa.t_2.a.decodeEnvelope(error.get(0)));
    }

    @Test
    public void aMissingValueIsAnErrorAndNothingIsWritten() {
        try {
            call("write", args("key", "token"));
            fail();
        } catch (FlutterException e) {
            // A write without a value fails with the literal code string null.
            assertEquals("null", e.code);
        }
        assertFalse(data.contains(PREFIX + "token"));
    }

    @Test
    public void anUnreadableValueFailsAfterOneRetryOrResetsTheStorage() {
        // An entry whose stored text can't be decrypted.
        data.edit().putString(PREFIX + "token", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=").commit();
        try {
            call("read", args("key", "token"));
            fail();
        } catch (FlutterException e) {
            assertEquals("Exception encountered", e.code);
            // The code is generic and the message is the method name.
            assertEquals("read", e.getMessage());
        }
        // A failed read without resetOnError leaves the entry in place.
        assertTrue(data.contains(PREFIX + "token"));
        // With resetOnError the same read answers with a reset notice and empties the whole
        // preferences file.
        assertEquals("Data has been reset",
                call("read", args("key", "token", "options", args("resetOnError", "true"))));
        assertTrue(data.getAll().isEmpty());
    }
}
