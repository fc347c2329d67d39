// Stands in for AndroidX DataStore's SimpleActor message count: the messages offered and not yet consumed.
package app.core

import java.util.concurrent.atomic.AtomicInteger

class CounterHolder(val count: AtomicInteger = AtomicInteger())
