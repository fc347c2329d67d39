// Stands in for CameraX camera-pipe's CaptureSessionState.State.
package app.core;

public enum ConnectionState {
    PENDING, CREATED, CLOSING, CLOSED
}
