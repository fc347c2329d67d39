// Stand-in for CameraX camera-pipe's graph controller (not served; the camera device is a host): starts the graph's session.
package app.core;

public final class CameraGraphController {
    public final Object lock = new Object();
    public boolean started;

    public void start() {
        started = true;
    }
}
