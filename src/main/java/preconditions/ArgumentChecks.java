package preconditions;

public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /**
     * Always throws: a bad argument ends the caller.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
