// Stand-in for AndroidX arch core's SafeIterableMap.Entry: a key and value linked to the entries before and after it.
package collections;

public class ObserverEntry {
    public final Object key;
    public final Object value;
    public ObserverEntry next;
    public ObserverEntry previous;

    public ObserverEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
