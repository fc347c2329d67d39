// Stands in for Firebase Analytics' worker (measurement internals): the one thread its state may be touched on.
package analytics;

public final class Worker {
    private final Thread thread;

    public Worker(Thread thread) {
        this.thread = thread;
    }

    public void verifyThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
