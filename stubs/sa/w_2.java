// Stands in for Kotlin's MapsKt under R8's names: b(key, map) is getValue.
package sa;

import java.util.Map;

public final class w_2 {
    private w_2() {
    }

    public static Object b(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
