package app.bridge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds a field's property map and seals it into a field descriptor. */
public final class PropertyMaps {
    public static Map of(Class type, Object property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    public static b8.c_2 seal(Map properties) {
        return new b8.c_2(null, Collections.unmodifiableMap(new HashMap(properties)));
    }
}
