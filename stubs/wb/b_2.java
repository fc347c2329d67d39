// Stands in for kotlinx.coroutines' Mutex under R8's name; the locking goes to the served Mutex.
package wb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class b_2 {
    private final Mutex mutex = MutexKt.Mutex(false);

    /** Suspends until the lock is free, then holds it. */
    public Object lock(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void unlock() {
        mutex.unlock(null);
    }
}
