package app.bridge;

/** PropertyMaps.seal under this name. */
public final class j1_2 {
    public static b8.c_2 r(Object properties) {
        return PropertyMaps.seal((java.util.Map) properties);
    }

    /** The two strings joined. */
    public static String f(String first, String second) {
        return first + second;
    }
}
