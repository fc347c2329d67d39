// Stand-in for CameraX's Futures utility (not served): the shared future already completed with null.
package m0;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class h_2 {
    public static final ListenableFuture Z = Futures.immediateFuture(null);
}
