// Stands in for CameraX camera-pipe's camera device wrapper: where an open connection sends to.
package app.core;

public interface Sink {
}
