package app.bridge;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.util.concurrent.Callable;

/** Reads the installation id from ML Kit's preferences in the background (kind 1). */
public final class PrefsCallable implements Callable {
    public final SharedPrefManager prefs;
    public final int kind;

    public PrefsCallable(SharedPrefManager prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return prefs.getMlSdkInstanceId();
    }
}
