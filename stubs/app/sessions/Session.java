// Stands in for a session that is closed on its executor.
package app.sessions;

public class Session {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
