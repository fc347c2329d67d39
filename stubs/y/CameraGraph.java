// Stand-in for CameraX camera-pipe's CameraGraph (not served): its closed flag, listeners, controller and the surface of each stream.
package y;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CameraGraphController;

public final class CameraGraph {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final GraphListenerRegistry listeners;
    public final CameraGraphController controller;
    public final Map<Object, Object> surfaces = new ConcurrentHashMap<>();

    public CameraGraph(GraphListenerRegistry listeners, CameraGraphController controller) {
        this.listeners = listeners;
        this.controller = controller;
    }

    public void setSurface(Object streamId, Object surface) {
        surfaces.put(streamId, surface);
    }
}
