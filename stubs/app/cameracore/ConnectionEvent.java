// Stands in for the camera library's connection event that a reference counter is handed.
package app.cameracore;

public final class ConnectionEvent {
}
