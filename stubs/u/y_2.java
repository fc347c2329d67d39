// Stands in for camera-pipe (CameraX) CameraDevices under its R8 name: b() is the metadata source.
package u;

public class y_2 {
    public z.b_2 source = new z.b_2();

    public z.b_2 b() {
        return source;
    }
}
