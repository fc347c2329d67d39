package app.listeners;

/** What the instance manager tells when the garbage collector has taken an instance: the Dart side's API. */
public final class FinalizationListener {
    public final Object api;

    public FinalizationListener(Object api) {
        this.api = api;
    }
}
