// Stands in for camera-pipe (CameraX) DeviceQuirks under its R8 name: a() is the device quirk set, b(type) the quirk of that type or null.
package o;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();
    private final java.util.Map<Class<?>, Object> quirks = new java.util.HashMap<>();

    public static b_2 a() {
        return INSTANCE;
    }

    public Object b(Class<?> type) {
        return quirks.get(type);
    }
}
