// Stand-in for camera-pipe's shared atomic counter (atomicfu's field updater): a counter that many threads raise.
package atomic;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CounterUpdater {
    public static final AtomicIntegerFieldUpdater<CounterUpdater> UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CounterUpdater.class, "value");

    public volatile int value;
}
