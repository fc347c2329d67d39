/*
 * Runnable that does nothing when run but records an owner thread through
 * AbstractOwnableSynchronizer and prints as its InterruptibleTask. The static setOwnerThread lets
 * other code reach the protected setExclusiveOwnerThread.
 */
package app.codec;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnerRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final InterruptibleTask owner;

    public ThreadOwnerRunnable(InterruptibleTask task) {
        this.owner = task;
    }

    public static void setOwnerThread(ThreadOwnerRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.owner.toString();
    }
}
