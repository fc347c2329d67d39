// Stands in for CameraX camera-pipe's CameraStateClosing: the camera connection is closing after an error.
package app.core;

public final class ErrorUpdate extends ConnectionUpdate {
}
