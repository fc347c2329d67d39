// Stand-in for CameraX camera-pipe's camera state event (not served).
package core;

public final class CameraEvent {
    public final String name;

    public CameraEvent(String name) {
        this.name = name;
    }
}
