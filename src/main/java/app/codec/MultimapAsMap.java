/*
 * Map view of a multimap in which each key maps to its collection of values, built over a submap
 * that may be the multimap's whole backing map or another map. Lookups, size, equality and
 * toString go straight to the submap. get and values hand out live wrappers bound to the multimap,
 * and remove lowers multimap.totalSize so the multimap's value count stays in step.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends AbstractMap {
    public transient EntrySetView entrySetView;
    public transient ValuesView valuesView;
    public final Multimap multimap;
    public final transient Map submap;

    public MultimapAsMap(Multimap multimap, Map map) {
        super();
        this.multimap = multimap;
        this.submap = map;
    }

    @Override
    public final void clear() {
        Map map = this.submap;
        Multimap multimap = this.multimap;
        // When the view covers the whole backing map, one multimap.clear() suffices; otherwise
        // each entry is removed through EntryIterator, so only this view's keys go.
        if (map == multimap.backingMap) {
            multimap.clear();
        } else {
            EntryIterator entryIterator = new EntryIterator(this);
            while (entryIterator.hasNext()) {
                entryIterator.next();
                entryIterator.remove();
            }
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        java.util.Map map = this.submap;
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        // Created on first call and cached, so later calls return the same view.
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView == null) {
            EntrySetView entrySetView2 = new EntrySetView(this);
            this.entrySetView = entrySetView2;
            entrySetView = entrySetView2;
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.submap.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.multimap.keySet();
    }

    // Removes the key and returns a detached copy of its values.
    @Override
    public final Object remove(Object obj) {
        java.util.Collection collection = (java.util.Collection) this.submap.remove(obj);
        if (collection == null) {
            return null;
        }
        Multimap multimap = this.multimap;
        // The detached copy lets the caller keep the values after the live collection is cleared
        // below.
        ArrayList removed = new ArrayList<>(3);
        removed.addAll(collection);
        // For example, a key holding 3 values lowers totalSize by 3.
        multimap.totalSize -= collection.size();
        // Clearing the removed collection empties any wrapper that still refers to it.
        collection.clear();
        return removed;
    }

    @Override
    public final int size() {
        return this.submap.size();
    }

    @Override
    public final String toString() {
        return this.submap.toString();
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            ValuesView valuesView2 = new ValuesView(this);
            this.valuesView = valuesView2;
            valuesView = valuesView2;
        }
        return valuesView;
    }

    @Override
    public final WrappedCollection get(Object obj) {
        java.util.Map map = this.submap;
        map.getClass();
        Object obj2 = null;
        // As in containsKey, a lookup the submap rejects yields null.
        try {
            obj2 = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) obj2;
        if (collection == null) {
            return null;
        }
        Multimap multimap = this.multimap;
        multimap.getClass();
        List list = (List) collection;
        // Values are treated as Lists: random-access lists get the indexed wrapper and others the
        // general one, both tied to this key.
        return list instanceof RandomAccess ? new RandomAccessWrappedList(multimap, obj, list, null) : new WrappedCollection(multimap, obj, list, null);
    }
}
