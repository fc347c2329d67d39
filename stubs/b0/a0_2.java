// Stands in for CameraX's CameraX instance under R8's names (the camera device is a host): listeners, lock, handler, state and futures.
package b0;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;

public final class a0_2 {
    public final Listeners n = new Listeners();
    public final Object b = new Object();
    public final Handler e = new Handler(Looper.getMainLooper());
    public z_2 p = z_2.UNINITIALIZED;
    public Object r;
    public ListenableFuture<?> q;

    /** Ends the scheduler thread, if there is one. */
    public static void a(Object thread) {
        if (thread instanceof HandlerThread) {
            ((HandlerThread) thread).quitSafely();
        }
    }

    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> n = new CopyOnWriteArrayList<>();
    }
}
