// Stands in for CameraX's ProcessCameraProvider under R8's names (the camera device is a host): its lock, CameraX, futures, bound use cases; h(null, null) resets its lifecycle.
package i4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class s_2 {
    public final Object a = new Object();
    public Object c;
    public Object d;
    public Object e;
    public Object h = new HashMap<>();
    public Object i = new HashSet<>();
    public final List<Object> bound = new ArrayList<>();
    public Object lifecycle;

    public void unbindAll() {
        bound.clear();
    }

    public void h(Object lifecycle, Object ignored) {
        this.lifecycle = lifecycle;
    }
}
