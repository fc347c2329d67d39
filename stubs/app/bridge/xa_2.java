// Stands in for CameraX's Threads.isMainThread under R8's names.
package app.bridge;

import android.os.Looper;

public final class xa_2 {
    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
