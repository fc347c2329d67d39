package m6;

/** The future (DataStoreResult), as AtomicFieldAccessor names it. */
public abstract class r_2 {
}
