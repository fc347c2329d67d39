// Stand-in for CameraX's CameraRepository (not served): the cameras still being released and the completer told once none is left.
package camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

public final class CameraRegistry {
    public final Object lock = new Object();
    public final Set<Object> releasing = new HashSet<>();
    public app.completer.Completer releaseCompleter;
    public ListenableFuture releaseFuture;
}
