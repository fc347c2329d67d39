// Stand-in for CameraX camera-pipe's CameraId value class (not served): a camera id as it enters the pipe.
package camerapipe;

public final class PipeEntry {
    public static String record(String cameraId) {
        return cameraId;
    }
}
