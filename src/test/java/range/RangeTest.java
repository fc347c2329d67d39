/*
 * Exercises the Range helpers: bound containment with an exclusive lower end, the empty range,
 * overlap, the ORDER comparator, ImmutableSortedSet over a sorted array, the invalid UTF-8
 * message, and how ContextualException gathers context.
 */
package range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class RangeTest {

    @Test
    public void boundsAndContainment() {
        Range closed = new Range(1, 5, false);
        assertTrue(closed.contains(1));
        assertTrue(closed.contains(5));
        assertFalse(closed.contains(6));
        // With the exclusive flag set, the lower bound 1 drops out while 2 stays in.
        Range open = new Range(1, 5, true);
        assertFalse(open.contains(1));
        assertTrue(open.contains(2));
        // A null lower bound leaves the range unbounded below, so even -100 is contained.
        assertTrue(new Range(null, 5, false).contains(-100));
        assertTrue(Range.all().contains(Integer.MAX_VALUE));
        assertEquals("[*]", Range.all().toString());
    }

    @Test
    public void emptyRangeHoldsNothing() {
        Range empty = Range.empty();
        assertTrue(empty.isEmpty());
        assertFalse(empty.contains(0));
        // The empty range prints like a half-open (0, 0], but it is not equal to the closed [0,
        // 0], which holds 0.
        assertEquals("(0, 0]", empty.toString());
        assertFalse(new Range(0, 0, false).isEmpty());
        assertFalse(empty.equals(new Range(0, 0, false)));
        // Two empty() results fall into one HashSet entry, so they compare equal and hash alike.
        assertEquals(1, new HashSet<>(List.of(Range.empty(), Range.empty())).size());
    }

    @Test
    public void overlapIgnoresExclusivity() {
        // (5, 9] still overlaps [1, 5] at 5, because overlap ignores exclusivity.
        assertTrue(new Range(5, 9, true).overlaps(new Range(1, 5, false)));
        assertFalse(new Range(6, 9, false).overlaps(new Range(1, 5, false)));
        assertTrue(new Range(null, 3, false).overlaps(new Range(2, null, false)));
    }

    @Test
    public void orderPutsUnboundedLowerFirstThenLowerThenUpper() {
        Range a = new Range(1, 5, false);
        Range b = new Range(1, 9, false);
        Range c = new Range(1, null, false);
        Range d = new Range(null, 3, false);
        List<Range> ranges = new ArrayList<>(Arrays.asList(c, b, a, d));
        ranges.sort(Range.ORDER);
        // d has no lower bound, so it sorts first. a and b share lower bound 1, and a's upper 5
        // comes before b's 9. c's open upper end sorts last.
        assertEquals(Arrays.asList(d, a, b, c), ranges);
        // ORDER also ignores exclusivity, so (1, 5] and [1, 5] compare as 0.
        assertEquals(0, Range.ORDER.compare(new Range(1, 5, true), a));
        assertTrue(RangeComparator.NATURAL_ORDER.compare(1, 2) < 0);
    }

    @Test
    public void sortedSetOverASortedArray() {
        // The constructor gets the elements already in ascending order.
        ImmutableSortedSet set = new ImmutableSortedSet(new Object[] {1, 3, 5});
        assertTrue(set.contains(3));
        assertFalse(set.contains(4));
        assertEquals(1, set.first());
        assertEquals(5, set.last());
        assertEquals(new TreeSet<>(List.of(5, 3, 1)), set);
        assertEquals(Set.of(1, 3, 5), set);
        // It equals any Set with the same elements, whatever its class, and its hashCode agrees
        // with theirs as the Set contract requires.
        assertEquals(Set.of(1, 3, 5).hashCode(), set.hashCode());
        assertFalse(set.equals(Set.of(1, 3)));
        assertThrows(UnsupportedOperationException.class, () -> set.add(7));
        // first() on an empty set throws NoSuchElementException rather than returning null.
        assertThrows(NoSuchElementException.class, () -> new ImmutableSortedSet(new Object[0]).first());
    }

    @Test
    public void invalidUtf8Message() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Utf8Util.throwInvalidUtf8(0x1FE, 255));
        // Only the low byte of 0x1FE shows, as fe. Offset 255 prints as eight hex digits,
        // 000000ff.
        assertEquals("bad utf-8 byte fe at offset 000000ff", e.getMessage());
    }

    @Test
    public void contextAccumulatesOnOneException() {
        ContextualException first = ContextualException.withContext(new IllegalStateException("boom"), "at %d", 1);
        // Given a ContextualException, withContext returns that same instance and appends to it.
        // Given another exception, it wraps it and keeps its message, "boom".
        ContextualException second = ContextualException.withContext(first, "in %s\n", "x");
        assertTrue(first == second);
        assertEquals("boom", first.getMessage());
        // A newline ends each entry, "at 1" gains one, and "in x\n", which already ends in a
        // newline, is not given a second.
        assertEquals("at 1\nin x\n", first.context.toString());
        // Building a new ContextualException around first carries over first's gathered context.
        assertEquals("at 1\nin x\n", new ContextualException(first, "m").context.toString());
    }
}
