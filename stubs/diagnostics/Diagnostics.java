// Stand-in for Flutter's embedding log: reports a message that a channel could not act on.
package diagnostics;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String message) {
        Log.w("Flutter", message);
    }
}
