package app.replies;

import android.util.Log;

import java.util.List;

import app.callbacks.InstanceHolder;

/** The Dart side's reply to removeStrongReference: an error reply (code, message, details) is only logged. */
public final class ReplyCallback implements fa.c_2 {
    public final InstanceHolder instance;
    public final int kind;

    public ReplyCallback(InstanceHolder instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public void e(Object reply) {
        if (!(reply instanceof List) || ((List) reply).size() > 1) {
            Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + instance.identifier + " (" + reply + ")");
        }
    }
}
