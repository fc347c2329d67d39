// Stands in for CameraX camera-pipe's CameraId: a camera id as the pipe lists it.
package app.tasks;

public final class PipeEntry {
    public final String pipeId;

    public PipeEntry(String pipeId) {
        this.pipeId = pipeId;
    }

    public static String displayName(String pipeId) {
        return "CameraId-" + pipeId;
    }
}
