// Stand-in for AndroidX's ResourcesCompat per-thread TypedValue.
package app.res;

import android.util.TypedValue;

public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
}
