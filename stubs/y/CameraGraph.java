// Stand-in for CameraX camera-pipe's CameraGraph (not served): its closed flag, listeners and controller.
package y;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CameraGraphController;

public final class CameraGraph {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final GraphListenerRegistry listeners;
    public final CameraGraphController controller;

    public CameraGraph(GraphListenerRegistry listeners, CameraGraphController controller) {
        this.listeners = listeners;
        this.controller = controller;
    }
}
