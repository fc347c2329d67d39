/*
 * Interval over Comparable bounds. The upper bound is inclusive, the lower bound is inclusive or
 * exclusive, and a null bound means no limit on that side. The unbounded flag marks the range that
 * holds every value, and ORDER sorts ranges through RangeComparator kind 1.
 */
package range;

import java.util.Objects;

import preconditions.ArgumentChecks;

public final class Range {
    public static final RangeComparator ORDER = new RangeComparator(1);
    public boolean lowerExclusive;
    public Comparable lower;
    public boolean unbounded;
    public Comparable upper;

    /**
     * Nothing checks that lower does not exceed upper; a reversed Integer range such as [5, 2]
     * contains nothing.
     */
    public Range(Comparable lower, Comparable upper, boolean lowerExclusive) {
        this.lower = lower;
        this.upper = upper;
        this.lowerExclusive = lowerExclusive;
        this.unbounded = false;
    }

    /**
     * Fields stay at their defaults, null bounds and false flags, which contains treats as holding
     * every value.
     */
    public Range() {
    }

    public static Range all() {
        Range range = new Range();
        range.unbounded = true;
        range.lower = null;
        range.upper = null;
        range.lowerExclusive = false;
        return range;
    }

    // (0, 0]: nenhum valor
    public static Range empty() {
        Integer zero = 0;
        if (zero.compareTo(zero) <= 0) {
            return new Range(zero, zero, true);
        }
        ArgumentChecks.fail("lowerBound must be <= upperBound");
        return null;
    }

    public final boolean contains(Integer value) {
        Comparable upperBound = this.upper;
        Comparable lowerBound = this.lower;
        // Example: for (2, 5], contains(2) is false because the exclusive lower bound equals it,
        // contains(5) is true and contains(6) is false.
        return this.unbounded || (lowerBound == null
                || (!this.lowerExclusive || ((Comparable) value).compareTo(lowerBound) != 0) && ((Comparable) value).compareTo(lowerBound) >= 0)
                && (upperBound == null || ((Comparable) value).compareTo(upperBound) <= 0);
    }

    public final boolean hasLowerBound() {
        return this.lower != null;
    }

    public final boolean hasUpperBound() {
        return this.upper != null;
    }

    public final boolean overlaps(Range other) {
        // Both bounds are compared as closed, and lowerExclusive is not read. Example: (0, 0] and
        // [0, 3] overlap, since 0 <= 3 and 0 <= 0.
        return (!hasLowerBound() || !other.hasUpperBound() || this.lower.compareTo(other.upper) <= 0) &&
                (!hasUpperBound() || !other.hasLowerBound() || other.lower.compareTo(this.upper) <= 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Range) {
            Range range = (Range) obj;
            if (this.unbounded == range.unbounded &&
                    Objects.equals(this.lower, range.lower) &&
                    Objects.equals(this.upper, range.upper) &&
                    this.lowerExclusive == range.lowerExclusive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.unbounded, this.lower, this.upper, this.lowerExclusive);
    }

    public final boolean isEmpty() {
        // Only the (x, x] shape counts as empty; [x, x] holds x.
        return !this.unbounded && Objects.equals(this.lower, this.upper) && this.lowerExclusive;
    }

    @Override
    public final String toString() {
        if (this.unbounded) {
            return "[*]";
        }
        // Example: empty() prints as "(0, 0]"; a missing bound prints as null, as in "[1, null]".
        return (((this.lowerExclusive ? "(" : "[") +
               this.lower).concat(", ") +
               this.upper).concat("]");
    }
}
