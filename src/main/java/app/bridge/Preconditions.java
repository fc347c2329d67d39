package app.bridge;

/** Argument checks. */
public final class Preconditions {
    public static int checkElementIndex(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }
}
