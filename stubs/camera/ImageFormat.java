// Stand-in for CameraX's surface config format (not served).
package camera;

public enum ImageFormat {
    PRIV,
    YUV
}
