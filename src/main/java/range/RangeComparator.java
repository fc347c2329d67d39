/*
 * Comparator whose behaviour depends on kind: kind 0 calls compareTo on the first argument, and
 * any other kind orders Range objects by their bounds. NATURAL_ORDER is the kind-0 instance.
 */
package range;

import java.util.Comparator;

public final class RangeComparator implements Comparator {
    public static final RangeComparator NATURAL_ORDER = new RangeComparator(0);

    public final int kind;

    public RangeComparator(int kind) {
        this.kind = kind;
    }

    // 0: ordem natural; outro: Ranges sem limite vêm primeiro, depois por limite inferior e superior
    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Both arguments must be Comparable with each other.
                return ((Comparable) first).compareTo(second);
            default:
                final Range range1 = (Range) first;
                final Range range2 = (Range) second;
                // If only range1 lacks a lower bound the result is -1, so it sorts first; if only
                // range2 lacks one the result is 1.
                if (range1.hasLowerBound() || !range2.hasLowerBound()) {
                    if (range2.hasLowerBound() || !range1.hasLowerBound()) {
                        int result = 0;
                        if (range1.hasLowerBound() && range2.hasLowerBound()) {
                            result = range1.lower.compareTo(range2.lower);
                        }
                        if (result != 0) {
                            return result;
                        }
                        // With equal lower bounds, a missing upper bound sorts last. Example: [1,
                        // 5] against [1, null] gives -1. lowerExclusive and unbounded are not
                        // read, so (1, 5] and [1, 5] compare as 0.
                        if (!range1.hasUpperBound() && range2.hasUpperBound()) {
                            return 1;
                        } else if (!range2.hasUpperBound() && range1.hasUpperBound()) {
                            return -1;
                        } else {
                            if (range1.hasUpperBound() && range2.hasUpperBound()) {
                                result = range1.upper.compareTo(range2.upper);
                            }
                            return result;
                        }
                    } else {
                        return 1;
                    }
                } else {
                    return -1;
                }
        }
    }
}
