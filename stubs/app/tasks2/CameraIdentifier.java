// Stand-in for CameraX's camera identifier: the camera id it names.
package app.tasks2;

public class CameraIdentifier {
    public final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }
}
