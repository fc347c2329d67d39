// Stands in for camera-pipe (CameraX) Quirks under its R8 name: a(type) tells whether a quirk of that type is present.
package h0;

public class v1_2 {
    public final java.util.List<Object> all = new java.util.ArrayList<>();

    public boolean a(Class<?> type) {
        for (Object quirk : all) {
            if (type.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
