// Stands in for camera-pipe (CameraX) CameraDevices under its R8 name: b() is the metadata source.
package u;

public class y_2 {
    public z.b_2 source;

    public y_2(android.hardware.camera2.CameraManager manager) {
        source = new z.b_2(manager);
    }

    public z.b_2 b() {
        return source;
    }
}
