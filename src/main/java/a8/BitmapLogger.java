package a8;

import android.util.Log;

/** The app's warning log for bitmap conversion. */
public final class BitmapLogger {
    public static void warn(String message) {
        Log.w("BitmapLogger", message);
    }
}
