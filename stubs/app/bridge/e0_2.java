// Stands in for camera-pipe's Log under R8's name: f() tells whether error lines are logged.
package app.bridge;

import android.util.Log;

public final class e0_2 {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
