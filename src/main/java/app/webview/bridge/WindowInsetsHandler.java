/*
 * Rebuilds the incoming insets with the inset types in kind set to i1.b_2.e, using the builder
 * class matching the running SDK level.
 */
package app.webview.bridge;

import android.os.Build;

public final class WindowInsetsHandler implements o1.g_2 {
    public final int kind;

    public WindowInsetsHandler(int i) {
        this.kind = i;
    }

    @Override
    public final o1.q0_2 b(o1.q0_2 windowInsets) {
        o1.c0_2 builder;
        int i = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest level, e.g. API 33 takes the 31 branch and API 28 the
        // last one.
        if (i >= 36) {
            builder = new o1.b0_2(windowInsets);
        } else if (i >= 35) {
            builder = new o1.a0_2(windowInsets);
        } else if (i >= 34) {
            builder = new o1.z_2(windowInsets);
        } else if (i >= 31) {
            builder = new o1.y_2(windowInsets);
        } else if (i >= 30) {
            builder = new o1.x_2(windowInsets);
        } else if (i >= 29) {
            builder = new o1.w_2(windowInsets);
        } else {
            builder = new o1.v_2(windowInsets);
        }
        i1.b_2 insets = i1.b_2.e;
        builder.d(this.kind, insets);
        return builder.b();
    }
}
