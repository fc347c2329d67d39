// Stand-in for CameraX's image geometry value: resolution, crop rectangle and rotation, compared by value.
package app.tasks2;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class ImageGeometry {
    private final Size size;
    private final Rect cropRect;
    private final int rotationDegrees;

    public ImageGeometry(Size size, Rect cropRect, int rotationDegrees) {
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageGeometry)) {
            return false;
        }
        ImageGeometry other = (ImageGeometry) o;
        return Objects.equals(size, other.size) && Objects.equals(cropRect, other.cropRect)
                && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ImageGeometry{size=" + size + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
