// Stands in for CameraX camera-pipe's camera open settings.
package core;

public class CaptureSettings {
}
