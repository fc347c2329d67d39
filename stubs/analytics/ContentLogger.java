// Stands in for Firebase Analytics' screen logger (measurement internals): it holds the session state.
package analytics;

public final class ContentLogger {
    public final SessionState session;

    public ContentLogger(SessionState session) {
        this.session = session;
    }
}
