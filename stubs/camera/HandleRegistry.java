// Stand-in for camera-pipe's registry of request and stream handles: keeps each handle registered with it, in order.
package camera;

import java.util.ArrayList;
import java.util.List;

import app.tasks2.RequestHandle;
import app.tasks2.StreamHandle;

public class HandleRegistry {
    public final List<Object> handles = new ArrayList<>();

    public synchronized void register(RequestHandle handle) {
        handles.add(handle);
    }

    public synchronized void register(StreamHandle handle) {
        handles.add(handle);
    }
}
