// Stands in for a session's state: closed, and refreshed when it changes (the refreshes are counted).
package app.sessions;

public class SessionState {
    public boolean closed;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
