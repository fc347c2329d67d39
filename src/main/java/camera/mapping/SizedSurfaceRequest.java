/*
 * Creates a w0_2 for a given format and size whose f() always returns the shared h_2.Z future.
 */
package camera.mapping;

import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;

import h0.w0_2;

import m0.h_2;

public final class SizedSurfaceRequest extends w0_2 {
    @Override
    public final ListenableFuture f() {
        return h_2.Z;
    }

    public SizedSurfaceRequest(int format, Size size) {
        super(format, size);
    }
}
