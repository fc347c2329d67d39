/*
 * Seals a property map through PropertyMaps.seal, which wraps an unmodifiable copy of it.
 */
package app.bridge;

import java.util.Map;

/** PropertyMaps.seal under this name. */
public final class FieldDescriptors {
    public static b8.c_2 create(Map properties) {
        return PropertyMaps.seal(properties);
    }
}
