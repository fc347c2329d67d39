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
        ENTRIES.add(new FeatureEntry("VISUAL_STATE_CALLBACK", 23));
        ENTRIES.add(new FeatureEntry("OFF_SCREEN_PRERASTER", 23));
        ENTRIES.add(new FeatureEntry("SERVICE_WORKER_BASIC_USAGE", 24));
        ENTRIES.add(new FeatureEntry("SAFE_BROWSING_ENABLE", 26));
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
