// Stands in for AndroidX DataStore's MutablePreferences under R8's names: f(key, value) sets a value.
package z1;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, Object> values = new HashMap<>();

    public void f(e_2 key, Object value) {
        values.put(key.name, value);
    }
}
