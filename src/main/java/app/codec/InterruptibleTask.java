package app.codec;

/** A task run on a thread that can be interrupted; ThreadOwnerRunnable names it as its owner. */
public abstract class InterruptibleTask implements Runnable {
}
