/*
 * Declares abstract atomic operations a subclass supplies: compare-and-set of an m6.r_2's
 * listeners, value and waiters, reads of its listeners and waiters, and plain writes of an
 * m6.q_2's thread and next link.
 */
package app.bridge;

public abstract class AtomicFieldAccessor {
    public abstract boolean compareAndSetListeners(m6.r_2 future, m6.f expect, m6.f update);

    public abstract boolean compareAndSetValue(m6.r_2 future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(m6.r_2 future, m6.q_2 expect, m6.q_2 update);

    public abstract m6.f getListeners(m6.r_2 future);

    public abstract m6.q_2 getWaiters(m6.r_2 future);

    public abstract void setNext(m6.q_2 waiter, m6.q_2 next);

    public abstract void setThread(m6.q_2 waiter, Thread thread);
}
