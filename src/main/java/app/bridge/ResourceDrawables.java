/*
 * Resolves a color-state-list resource for a Context in three stages. It first checks a static
 * cache in h1.j_2, keyed by the (Resources, Theme) pair and then by resource id. On a miss it
 * inflates the XML through h1.c_2.a, and if that gives nothing it falls back to
 * Resources.getColorStateList. The shared lock h1.j_2.c is held only while the cache is read or
 * written, never during inflation. getDrawable passes its call through to g.z_2.
 */
package app.bridge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public abstract class ResourceDrawables {
    public static ColorStateList getColorStateList(Context context, int id) {
        ColorStateList colorStateList;
        XmlResourceParser xml;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        h1.i_2 key = new h1.i_2(resources, theme);
        Object lock = h1.j_2.c;
        synchronized (lock) {
            colorStateList = null;
            SparseArray<h1.h_2> sparseArray = (SparseArray<h1.h_2>) h1.j_2.b.get(key);
            // A missing or empty per-key map counts as a cache miss.
            if (sparseArray == null || sparseArray.size() <= 0) {
                colorStateList = null;
            } else {
                h1.h_2 cacheEntry = sparseArray.get(id);
                if (cacheEntry != null) {
                    // A hit needs the entry's b to equal the current Configuration, and its c to
                    // be 0 when there is no theme or to match theme.hashCode() when there is one.
                    // A stale entry is removed so that a fresh one can replace it.
                    if (cacheEntry.b.equals(resources.getConfiguration()) && ((theme != null || cacheEntry.c == 0) && (theme == null || cacheEntry.c == theme.hashCode()))) {
                        colorStateList = cacheEntry.a;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        // Each thread reuses one TypedValue, so no new one is allocated on each call.
        ThreadLocal<TypedValue> threadLocal = h1.j_2.a;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(id, typedValue, true);
        int type = typedValue.type;
        // Types 28 to 31 are TypedValue's color-int range. A plain color value skips XML inflation
        // and goes straight to the framework fallback.
        if (type < 28 || type > 31) {
            xml = resources.getXml(id);
            try {
                colorStateList = h1.c_2.a(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                // The parser is closed on success and on failure.
                xml.close();
            }
        }
        if (colorStateList != null) {
            synchronized (lock) {
                WeakHashMap<h1.i_2, SparseArray<h1.h_2>> weakHashMap = h1.j_2.b;
                SparseArray<h1.h_2> sparseArray2 = weakHashMap.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray<>();
                    weakHashMap.put(key, sparseArray2);
                }
                sparseArray2.append(id, new h1.h_2(colorStateList, key.a.getConfiguration(), theme));
            }
            return colorStateList;
        }
        // This is reached for color-int values and for XML that failed to inflate or gave null.
        return resources.getColorStateList(id, theme);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return g.z_2.c().d(context, resId);
    }
}
