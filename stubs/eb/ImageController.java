// Stand-in for CameraX's image capture controller (not served): the image waiting to be delivered.
package eb;

public final class ImageController {
    public Object pendingImage;
}
