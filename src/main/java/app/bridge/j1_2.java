package app.bridge;

/** PropertyMaps.seal under this name. */
public final class j1_2 {
    public static b8.c_2 r(Object properties) {
        return PropertyMaps.seal((java.util.Map) properties);
    }
}
