package m6;

/** A waiter node of the future (WaiterNode), as AtomicFieldAccessor names it. */
public abstract class q_2 {
}
