// Stand-in for CameraX's DeferrableSurface (not served): a surface of a format and size, provided later through f().
package h0;

import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class w0_2 extends DeferrableSurface {
    public final int format;
    public final Size size;

    public w0_2(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    /** The surface, once it can be had. */
    public abstract ListenableFuture f();
}
