// Stands in for kotlinx.coroutines' boxed ChannelResult: value is Unit after a send, or the ClosedResult of a failed one.
package channel;

public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
