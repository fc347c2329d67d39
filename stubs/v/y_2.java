// Stands in for camera-pipe (CameraX) Camera2 device manager holder under its R8 name: c looks up metadata by camera id (from the given camera service), e is the device manager, g the active controllers guarded by f.
package v;

public class y_2 {
    public final z.b_2 c;
    public final app.core.j3_2 e = new app.core.j3_2();
    public final Object f = new Object();
    public final java.util.Collection<Object> g = new java.util.ArrayList<>();

    public y_2(android.hardware.camera2.CameraManager manager) {
        c = new z.b_2(manager);
    }
}
