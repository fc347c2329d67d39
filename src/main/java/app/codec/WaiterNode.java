package app.codec;

/** A thread waiting in SettableResultFuture.get; the field names are read by UnsafeAtomicOps. */
public final class WaiterNode extends m6.q_2 {
    public static final WaiterNode SENTINEL = new WaiterNode(null);
    public volatile Thread a;
    public volatile WaiterNode b;

    public WaiterNode(Thread thread) {
        this.a = thread;
    }
}
