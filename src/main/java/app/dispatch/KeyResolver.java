package app.dispatch;

import channels.ChannelHandler;

/**
 * The preferences key of a call's "key" argument: the storage's prefix, "_", the key.
 */
public final class KeyResolver {
    public static String resolveKey(SecureStorage storage, ChannelHandler call) {
        return storage.options.keyPrefix + "_" + call.getValue("key");
    }
}
