package app.bridge;

import java.util.Map;

/** PropertyMaps under the names that the encoders of other files call. */
public final class BindingRegistry {
    public static Map bind(Class type, Object property) {
        return PropertyMaps.of(type, property);
    }

    public static Map createBinding(Class type, Object property) {
        return PropertyMaps.of(type, property);
    }

    public static b8.c_2 register(Map properties) {
        return PropertyMaps.seal(properties);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
