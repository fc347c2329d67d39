// Stand-in for CameraX's quirk cache (not served): values kept by key.
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class Cache extends ConcurrentHashMap<Object, Object> {
}
