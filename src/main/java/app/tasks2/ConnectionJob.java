package app.tasks2;

// A job of a connection whose end is reported to the one who started it.
public final class ConnectionJob {
    private final Runnable onFinish;

    public ConnectionJob(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    public void finish() {
        onFinish.run();
    }
}
