// Stands in for CameraX's runOnMainSync step under R8's names: runs the task, then opens the latch.
package b0;

import java.util.concurrent.CountDownLatch;

public final class c_2 implements Runnable {
    public final Runnable task;
    public final CountDownLatch latch;
    public final int kind;

    public c_2(Runnable task, CountDownLatch latch, int kind) {
        this.task = task;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
