// Stand-in for CameraX's CameraRepository (not served): its cameras, those still being released and the completer told once none is left.
package camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map cameras = new LinkedHashMap();
    public final Set<Object> releasing = new HashSet<>();
    public app.completer.Completer releaseCompleter;
    public ListenableFuture releaseFuture;
}
