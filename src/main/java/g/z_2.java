/*
 * Hands out one shared instance whose d loads a drawable through the given context's getDrawable,
 * so that context's theme applies.
 */
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resolves drawables against the context's theme. */
public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public static z_2 c() {
        return INSTANCE;
    }

    public Drawable d(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
