// Stands in for CameraX camera-pipe-integration's capture failure listener of a request.
package error;

public interface ErrorHandler {
}
