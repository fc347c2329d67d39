// Stands in for firebase-sessions' registered subscriber entry: the subscriber, which tells whether it collects data.
package p7

class SubscriberEntry(val subscriber: Subscriber) {
    fun interface Subscriber {
        fun isDataCollectionEnabled(): Boolean
    }
}
