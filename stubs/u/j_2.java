// Stands in for camera-pipe (CameraX) CameraGraph.Config under its R8 name: a is the camera id, h the session mode, k the extra listeners.
package u;

public class j_2 {
    public String a;
    public int h;
    public java.util.Collection<Object> k = new java.util.ArrayList<>();
}
