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

    /** The camera pipe's binding of that id, built once. */
    public static providers.Lazy bind(w.d_2 component, int id) {
        return providers.Lazies.cached(new com.google.android.gms.internal.measurement.ef(component, id, 11));
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
