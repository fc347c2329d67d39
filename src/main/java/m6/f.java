package m6;

/** A listener node of the future (FlowTransform), as AtomicFieldAccessor names it. */
public abstract class f {
}
