package m6;

/** A listener node of the future (ListenerNode), as AtomicFieldAccessor names it. */
public abstract class f {
}
