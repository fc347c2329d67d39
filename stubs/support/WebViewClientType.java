// Stand-in for FlatBuffers' default UTF-8 codec (Utf8Safe), merged under this name; kind picks the role.
package support;

public final class WebViewClientType {
    public static WebViewClientType instance;
    public final int kind;

    public WebViewClientType(int kind) {
        this.kind = kind;
    }

    /** A stream spec: its format, size and frame rate range. */
    public static Object[] create(camera.ImageFormat format, camera.Resolution size, camera.Range range) {
        return new Object[] {format, size, range};
    }
}
