package app.codec;

public abstract class ValueLookup {

    // Maps a zero-based index to its one-based value among 1, 2, 3; unknown indexes give 1.
    public static int lookupValue(int index) {
        // Index 0 gives 1 and index 2 gives 3; index 5 or -1 matches nothing and returns 1.
        int[] values = {1, 2, 3};
        for (int position = 0; position < 3; position++) {
            int value = values[position];
            int zeroBased = value - 1;
            if (value == 0) {
                throw null;
            }
            if (zeroBased == index) {
                return value;
            }
        }
        return 1;
    }
}
