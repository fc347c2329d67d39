// Stands in for CameraX camera-pipe's CameraError: a camera error code and its name.
package app.tasks;

public final class CameraError {
    public final int code;

    public CameraError(int code) {
        this.code = code;
    }

    public static String describe(int code) {
        switch (code) {
            case 1: return "ERROR_CAMERA_IN_USE";
            case 2: return "ERROR_CAMERA_LIMIT_EXCEEDED";
            case 3: return "ERROR_CAMERA_DISABLED";
            case 4: return "ERROR_CAMERA_DEVICE";
            case 5: return "ERROR_CAMERA_SERVICE";
            case 6: return "ERROR_CAMERA_DISCONNECTED";
            default: return "ERROR_UNKNOWN(" + code + ")";
        }
    }
}
