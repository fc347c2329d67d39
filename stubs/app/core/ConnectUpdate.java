// Stands in for CameraX camera-pipe's CameraStateOpen: the connection is open on sink.
package app.core;

public final class ConnectUpdate extends ConnectionUpdate {
    public final Object sink;

    public ConnectUpdate(Object sink) {
        this.sink = sink;
    }
}
