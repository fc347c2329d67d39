// Stand-in for CameraX camera-pipe's CameraGraph.Config (not served): the camera a graph is made for.
package pipe;

public final class CameraInput {
    public final String cameraId;

    public CameraInput(String cameraId) {
        this.cameraId = cameraId;
    }
}
