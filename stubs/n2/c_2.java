// Stands in for an AndroidX main-thread executor under R8's name: runs each task on the main looper.
package n2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public c_2(int unused) {
    }

    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
