/*
 * Sends element and range index checks on to Guava's Preconditions and builds the text for an
 * out-of-range index.
 */
package app.bridge;

/** Index checks of the immutable lists, handed on to Guava's Preconditions. */
public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static void checkRangeIndices(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    /**
     * The wording depends only on the sign: index -1 with desc "start" gives "start (-1) must not
     * be negative", and any index of 0 or more gets the greater-than-size wording.
     */
    public static String formatIndexMessage(int index, String desc, int size) {
        return index < 0 ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
