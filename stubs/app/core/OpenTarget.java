// Stand-in for CameraX camera-pipe's virtual camera of an open request: its camera id a; a(cause) disconnects it.
package app.core;

public class OpenTarget {
    public final String a;
    public volatile boolean disconnected;

    public OpenTarget(String cameraId) {
        this.a = cameraId;
    }

    public void a(Object cause) {
        disconnected = true;
    }
}
