// Stands in for kotlinx.coroutines' channel types, as the values a channel-handling collector sorts.
package channel;

public interface SendChannel {
}
