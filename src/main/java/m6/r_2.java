package m6;

/** The future (SettableResultFuture), as AtomicFieldAccessor names it. */
public abstract class r_2 {
}
