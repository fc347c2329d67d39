// Stand-in for androidx.collection's LruCache under the name the files use.
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryCache {
    private final Map<Object, Object> map;

    public MemoryCache(int maxSize) {
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    /**
     * Accepts null keys and values; LruCache throws on them.
     */
    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
