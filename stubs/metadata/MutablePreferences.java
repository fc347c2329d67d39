// Stands in for androidx.datastore's MutablePreferences: entries() is a copy, so it can be edited while walked.
package metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences {
    private final Map<MetadataKey, Object> values = new LinkedHashMap<>();

    public Map entries() {
        return new LinkedHashMap<>(values);
    }

    public Object get(MetadataKey key) {
        return values.get(key);
    }

    public void put(MetadataKey key, Object value) {
        values.put(key, value);
    }

    public Object remove(MetadataKey key) {
        return values.remove(key);
    }
}
