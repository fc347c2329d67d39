// Stand-in for CameraX's MutableOptionsBundle (not served): the options a builder writes.
package camera;

import java.util.HashMap;
import java.util.Map;

public final class MutableOptions {
    public final Map<Object, Object> values = new HashMap<>();

    public MutableOptions(Map<Object, Object> values) {
        this.values.putAll(values);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
