// Stands in for Guava's ImmutableMap (RegularImmutableMap.create) under R8's names: insertion order kept; a repeated key keeps the last value and is recorded in the builder's extra, or throws with no builder.
package i6;

import app.platform.TaskHolder;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class w_2 extends AbstractMap<Object, Object> {
    private final t_2 entries;

    private w_2(t_2 entries) {
        this.entries = entries;
    }

    public static w_2 a(int size, Object[] alternatingKeysAndValues, TaskHolder builder) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            Object previous = map.put(key, value);
            if (previous != null) {
                h_2 duplicate = new h_2(key, previous, value);
                if (builder == null) {
                    throw duplicate.a();
                }
                builder.extra = duplicate;
            }
        }
        Map.Entry<?, ?>[] array = new Map.Entry<?, ?>[map.size()];
        int i = 0;
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            array[i++] = new SimpleImmutableEntry<>(entry.getKey(), entry.getValue());
        }
        return new w_2(new t_2(array));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return (Set) entries;
    }
}
