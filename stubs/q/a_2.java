// Stands in for camera-pipe (CameraX) UseCaseCameraConfig under its R8 name: b is the camera id.
package q;

public class a_2 {
    public final String b;

    public a_2(String cameraId) {
        this.b = cameraId;
    }
}
