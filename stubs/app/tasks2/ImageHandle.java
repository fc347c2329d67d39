// Stand-in for CameraX's ImageProxy as far as it is closed.
package app.tasks2;

public interface ImageHandle extends AutoCloseable {
    @Override
    void close();
}
