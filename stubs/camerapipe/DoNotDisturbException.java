// Stand-in for CameraX camera-pipe's DoNotDisturbException (not served): the camera service refused while Do Not Disturb is on.
package camerapipe;

public final class DoNotDisturbException extends RuntimeException {
    public DoNotDisturbException(String message) {
        super(message);
    }
}
