// Stand-in for CameraX camera-pipe-integration's UseCaseType (not served).
package camera.mapping;

public enum UseCaseType {
    PREVIEW, IMAGE_CAPTURE, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, UNDEFINED
}
