// Stands in for CameraX camera-pipe's ControllerState.
package app.tasks;

public enum ConnectionStatus {
    STARTED, DISCONNECTED, ERROR, CLOSED
}
