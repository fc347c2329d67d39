// Stands in for CameraX camera-pipe's virtual camera device: wraps the device an open state carries.
package app.core;

public final class Snapshot implements Sink {
    public final Sink sink;

    public Snapshot(Sink sink) {
        this.sink = sink;
    }
}
