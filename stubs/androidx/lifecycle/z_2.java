// Stands in for AndroidX lifecycle's LiveData under R8's names: a asserts the main thread, b holds the observer wrappers, i removes an observer; it holds one value with its version.
package androidx.lifecycle;

import android.os.Looper;

import collections.ObserverMap;

public class z_2 {
    public final ObserverMap b = new ObserverMap();
    public final Object value;
    public final int version = 0;

    public z_2(Object value) {
        this.value = value;
    }

    public static void a(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    public void i(a0_2 observer) {
        a("removeObserver");
        y_2 removed = (y_2) b.remove(observer);
        if (removed != null) {
            removed.a(false);
        }
    }
}
