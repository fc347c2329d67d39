// Stands in for kotlinx.coroutines' channel internals: one of the channel values a collector sorts.
package channel;

public abstract class ClosedChannel implements SendChannel {
}
