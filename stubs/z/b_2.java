// Stands in for camera-pipe (CameraX) camera metadata source under its R8 name: b(id, source) and d(id) are the metadata of that camera.
package z;

public class b_2 {
    public final java.util.Map<String, Object> byId = new java.util.HashMap<>();

    public static Object b(String cameraId, b_2 source) {
        return source.byId.get(cameraId);
    }

    public Object d(String cameraId) {
        return byId.get(cameraId);
    }
}
