// Stands in for kotlinx.coroutines' ChannelCoroutine (internal) under the name the files use: the producer scope of a callback flow.
package channel

typealias ChannelCoroutine<E> = kotlinx.coroutines.channels.ProducerScope<E>
