// Stand-in for CameraX's Threads.checkMainThread: fails off the main thread.
package app.bridge;

import android.os.Looper;

public final class ThreadChecks {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
