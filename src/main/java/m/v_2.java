/*
 * Forwards u to PropertyMaps.of, returning its map for the type and property.
 */
package m;

import app.bridge.PropertyMaps;
import java.util.Map;

/** PropertyMaps.of under this name. */
public final class v_2 {
    public static Map u(Class type, Object property) {
        return PropertyMaps.of(type, property);
    }
}
