// Stands in for a binding of a session to a resource, released when the session ends.
package app.sessions;

public class SessionBinding {
    public boolean released;

    public void release() {
        released = true;
    }
}
