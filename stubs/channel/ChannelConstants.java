// Stands in for kotlinx.coroutines' channel constants.
package channel;

public final class ChannelConstants {
    /** The capacity of a BUFFERED channel, kotlinx's default. */
    public static final int DEFAULT_CAPACITY = 64;
}
