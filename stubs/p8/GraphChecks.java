// Stand-in for CameraX camera-pipe's warning log helper (not served): logs prefix, the object and suffix.
package p8;

import android.util.Log;

public final class GraphChecks {
    public static void logWarning(Object subject, String suffix, String prefix) {
        Log.w("CXCP", prefix + subject + suffix);
    }
}
