package h1;

import android.util.SparseArray;
import android.util.TypedValue;
import java.util.WeakHashMap;

/** The color state list cache, its lock and a reused TypedValue. */
public final class j_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
    public static final WeakHashMap<i_2, SparseArray<h_2>> b = new WeakHashMap<>();
    public static final Object c = new Object();
}
