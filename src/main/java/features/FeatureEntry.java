package features;

import android.os.Build;
import java.util.HashSet;
import java.util.Set;

/**
 * A web view feature: supported by the framework from an API level on, or enabled by the web
 * view provider, which here offers none of these through its support library glue.
 */
public final class FeatureEntry {
    public static final Set<FeatureEntry> ENTRIES = new HashSet<>();

    static {
        ENTRIES.add(new FeatureEntry("VISUAL_STATE_CALLBACK", Build.VERSION_CODES.M));
        ENTRIES.add(new FeatureEntry("OFF_SCREEN_PRERASTER", Build.VERSION_CODES.M));
        ENTRIES.add(new FeatureEntry("SERVICE_WORKER_BASIC_USAGE", Build.VERSION_CODES.N));
        ENTRIES.add(new FeatureEntry("SAFE_BROWSING_ENABLE", Build.VERSION_CODES.O));
    }

    public final String name;
    public final int minSdk;

    public FeatureEntry(String name, int minSdk) {
        this.name = name;
        this.minSdk = minSdk;
    }

    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= minSdk;
    }

    public boolean isEnabled() {
        return false;
    }
}
