/*
 * Tests the read-only collection types and helpers: a one-entry map and its views, sublists over
 * one shared array, a multimap's map view, mapping iterators, frozen builders, list iterators,
 * list comparison and sorted sets.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void oneEntryMapAndItsViews() {
        // The array holds the key followed by its value, giving a one-entry map.
        ImmutableMap map = new ImmutableMap(0, new Object[] {"optional-module-barcode", "vision"});
        assertEquals("vision", map.get("optional-module-barcode"));
        assertFalse(map.containsKey("other"));
        assertEquals(Collections.singleton("optional-module-barcode"), map.keySet());
        // The key set's hash must equal that of a standard set with the same element, as the Set
        // contract requires.
        assertEquals(map.keySet().hashCode(), Collections.singleton("optional-module-barcode").hashCode());
        assertTrue(map.entrySet().contains(new AbstractMap.SimpleEntry("optional-module-barcode", "vision")));
        // The entry set checks the value too, so a matching key with a null value is not found.
        assertFalse(map.entrySet().contains(new AbstractMap.SimpleEntry("optional-module-barcode", null)));
        assertEquals(Collections.singletonMap("optional-module-barcode", "vision"), map);
        assertEquals(List.of("vision"), map.values());
    }

    @Test
    public void subListsShareTheBackingArray() {
        // Size 4 over a 5-element array, so "unused" is never visible.
        ImmutableList list = new ImmutableList(4, new Object[] {"a", "b", "c", "d", "unused"});
        ImmutableList sub = list.subList(1, 4);
        assertEquals(List.of("b", "c", "d"), sub);
        // Sublist indices are relative to the sublist: (1, 3) of [b, c, d] is [c, d]. Its
        // arrayStart is 2, that is 1 + 1 into the shared array.
        assertEquals(List.of("c", "d"), sub.subList(1, 3));
        assertEquals(2, sub.subList(1, 3).arrayStart());
        // Index 3 is past the sublist's size, so it throws even though the backing array has a
        // slot there. Reversed bounds throw too.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(2, 1));
    }

    @Test
    public void multimapViewRemovesAndClears() {
        Multimap multimap = new Multimap();
        // Values are stored as Longs, and totalSize counts values across all keys: 3 here, 2 after
        // "b" is removed, and 0 once "a" goes through the entry iterator.
        multimap.record("a", 1);
        multimap.record("a", 2);
        multimap.record("b", 3);
        MultimapAsMap view = multimap.asMap();
        assertEquals(List.of(1L, 2L), view.get("a"));
        // A key that is absent, even one of another type, gives null rather than an exception.
        assertNull(view.get(42));
        assertEquals(Arrays.asList(3L), view.remove("b"));
        assertEquals(2, multimap.totalSize);
        assertEquals(List.of(List.of(1L, 2L)), List.copyOf(view.values()));
        Iterator it = view.entrySet().iterator();
        it.next();
        it.remove();
        assertEquals(0, multimap.totalSize);
        assertTrue(view.isEmpty());
    }

    @Test
    public void filteredIteratorKinds() {
        Map map = Collections.singletonMap("k", "v");
        // Mode 0 maps a map entry to its value; mode 2 maps an element to its string form.
        assertEquals("v", new MappingIterator(map.entrySet().iterator(), 0).next());
        assertEquals("7", new MappingIterator(List.of(7).iterator(), 2).next());
        Bundle bundle = new Bundle();
        bundle.putInt("param", 1);
        // Over this bundle the one-argument form yields "param" and then ends; its remove is
        // unsupported.
        MappingIterator keys = new MappingIterator(new u5.t_2(bundle));
        assertEquals("param", keys.next());
        assertFalse(keys.hasNext());
        assertThrows(UnsupportedOperationException.class, keys::remove);
    }

    @Test
    public void builtListsAreReadOnly() {
        builders.ListBuilder list = new builders.ListBuilder(2);
        // asImmutable freezes the builder, so the later add throws.
        list.add(5L);
        assertEquals(List.of(5L), app.bridge.ListUtils.asImmutable(list));
        assertThrows(UnsupportedOperationException.class, () -> list.add(6L));
        assertTrue(app.bridge.ListUtils.asImmutable(new builders.ListBuilder(2)) == builders.ListBuilder.i0);
        assertEquals(List.of("x"), app.bridge.ListUtils.singletonListOf("x"));
    }

    @Test
    public void builderListIteratorsComparatorAndSortedSet() {
        ObjectArrayBuilder builder = new ObjectArrayBuilder();
        builder.add("a");
        builder.add("b");
        ImmutableList list = builder.build();
        // Starting at 1 puts the cursor before "b". After next there is nothing left, and previous
        // walks back to "b".
        ListIterator it = list.listIterator(1);
        assertEquals("b", it.next());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("b", it.previous());
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(3));
        ListIterator twin = new app.bridge.IndexedListIterator(list, 2);
        assertEquals("b", twin.previous());
        assertEquals(List.of("a", "b"), list);
        // Building an empty builder returns the shared EMPTY instance.
        assertTrue(new ObjectArrayBuilder().build() == ImmutableList.EMPTY);

        // A list that is a prefix of a longer one sorts first (-1). Otherwise the first differing
        // element decides: "b" after "a" gives 1.
        assertEquals(-1, CollectionUtils.compareLists(List.of("a"), List.of("a", "b")));
        assertEquals(1, CollectionUtils.compareLists(List.of("b"), List.of("a", "b")));
        // An Integer list and a String list with the same text compare as equal.
        assertEquals(0, CollectionUtils.compareLists(List.of(1, 2), List.of("1", "2")));
        range.ImmutableSortedSet sorted = new range.ImmutableSortedSet(new Object[] {1, 3});
        assertEquals(3, sorted.last());
        // first on an empty sorted set throws NoSuchElementException rather than returning null.
        assertThrows(NoSuchElementException.class, () -> new range.ImmutableSortedSet(new Object[0]).first());
        // Wraps the element collection as a SortedSet that reads through but rejects changes.
        SortedSet unmodifiable = CollectionUtils.makeUnmodifiable(new Elements());
        assertEquals(List.of(1, 3), List.copyOf(unmodifiable));
        assertThrows(UnsupportedOperationException.class, () -> unmodifiable.add(5));
    }

    /**
     * A minimal element collection backed by an ArrayList holding 1 and 3.
     */
    private static final class Elements extends ArrayList implements collection.ElementCollection {
        Elements() {
            super(List.of(1, 3));
        }
    }
}
