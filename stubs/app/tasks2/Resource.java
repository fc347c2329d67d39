// Stands in for CameraX's ImageProxy: a frame that is closed once used.
package app.tasks2;

public class Resource implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
