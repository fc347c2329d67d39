// Stands in for kotlinx.coroutines' ChannelResult.Failed: a send that didn't go through, with the close cause when the channel was closed.
package channel;

public final class ClosedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
