/*
 * Two static helpers: a read-only snapshot of a map, and a join of three strings.
 */
package app.camera.capture;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Small shared helpers. */
public final class Util {
    public static Map unmodifiableCopy(Map map) {
        // The fresh HashMap keeps later changes to the source map out of the returned view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
