// Stand-in for a bundled library's task that a caller waits on through a latch.
package work;

public interface BlockingTask {
    void run();
}
