// Stands in for CameraX's CaptureConfig: the options of a capture request.
package app.background;

public class CaptureConfig {
}
