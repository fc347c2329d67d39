// Stands in for Kotlin's require() failure as kotlinx.coroutines' channel factory reports it.
package checks;

public final class ChannelChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
