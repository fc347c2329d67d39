// Stand-in for CameraX's ImageProxy.PlaneProxy: one plane of a camera image.
package app.tasks2;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer getBuffer();

    int getPixelStride();

    int getRowStride();
}
