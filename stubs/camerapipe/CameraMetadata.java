// Stand-in for CameraX camera-pipe's CameraMetadata (not served).
package camerapipe;

public interface CameraMetadata {
}
