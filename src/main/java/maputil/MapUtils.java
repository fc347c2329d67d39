/*
 * Forwards singletonMap to PropertyMaps.of and returns the map it builds unchanged.
 */
package maputil;

import app.bridge.PropertyMaps;
import java.util.Map;

/** PropertyMaps.of under this name. */
public final class MapUtils {
    public static Map singletonMap(Class type, Object property) {
        return PropertyMaps.of(type, property);
    }
}
