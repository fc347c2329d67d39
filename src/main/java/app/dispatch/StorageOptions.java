/*
 * Reads the storage settings from a call's options map once, into final fields; a null map, a
 * missing key or an unusable value leaves a boolean false and a text at its default.
 */
package app.dispatch;

import java.util.Map;

/**
 * The secure storage's options, read from the "options" argument of each call.
 */
public final class StorageOptions {
    public final boolean biometricOnly;
    public final boolean legacyMode;
    public final boolean forceEncryption;
    public final boolean resetOnError;
    public final String preferencesName;
    public final String keyPrefix;
    private final String keySuffix;

    public StorageOptions(Map<String, Object> options) {
        biometricOnly = flag(options, "biometricOnly");
        legacyMode = flag(options, "legacyMode");
        forceEncryption = flag(options, "forceEncryption");
        resetOnError = flag(options, "resetOnError");
        preferencesName = text(options, "sharedPreferencesName", "FlutterSecureStorage");
        keyPrefix = text(options, "preferencesKeyPrefix", "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIHNlY3VyZSBzdG9yYWdlCg");
        keySuffix = text(options, "keySuffix", "");
    }

    private static boolean flag(Map<String, Object> options, String name) {
        // String.valueOf turns a missing key into "null", so only Boolean.TRUE or the text "true"
        // gives true.
        return options != null && "true".equals(String.valueOf(options.get(name)));
    }

    private static String text(Map<String, Object> options, String name, String fallback) {
        Object value = options == null ? null : options.get(name);
        // Only a non-empty String is taken: an empty string, a number or any other type falls
        // back, so 42 under sharedPreferencesName still yields FlutterSecureStorage.
        return value instanceof String && !((String) value).isEmpty() ? (String) value : fallback;
    }

    public String keySuffix() {
        return keySuffix;
    }
}
