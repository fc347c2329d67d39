// Stand-in for CameraX's store of known cameras: entries keyed by camera identifier, guarded by a lock.
package cameras;

import java.util.HashMap;

public class CameraStore {
    public final Object lock = new Object();
    public final HashMap<Object, Object> entries = new HashMap<>();
}
