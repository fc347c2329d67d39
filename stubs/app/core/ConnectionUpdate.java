// Stands in for CameraX camera-pipe's CameraState: one step of a camera connection.
package app.core;

public abstract class ConnectionUpdate {
}
