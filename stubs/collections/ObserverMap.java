// Stand-in for AndroidX arch core's SafeIterableMap (LiveData's observers): entries linked from head to tail.
package collections;

public class ObserverMap {
    public ObserverEntry head;
    public ObserverEntry tail;
    public int size;

    public ObserverEntry getEntry(Object key) {
        ObserverEntry entry = head;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }

    /**
     * Unlike SafeIterableMap, this remove notifies no running iterator, so an iteration in
     * progress is not adjusted for the removed entry.
     */
    public Object remove(Object key) {
        ObserverEntry entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        size--;
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            head = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            tail = entry.previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }
}
