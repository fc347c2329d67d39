// Stands in for CameraX's ImageProcessingUtil: R8's field a, read only to load the class.
package androidx.camera.core;

public final class ImageProcessingUtil {
    public static int a;
}
