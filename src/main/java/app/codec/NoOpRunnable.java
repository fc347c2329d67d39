/*
 * Runnable whose run method does nothing, so running it has no effect.
 */
package app.codec;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
