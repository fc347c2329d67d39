// Stands in for CameraX camera-pipe's ControllerState.
package app.tasks;

public enum ControllerState {
    STARTED, DISCONNECTED, ERROR, CLOSED
}
