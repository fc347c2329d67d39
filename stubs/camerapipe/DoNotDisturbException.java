// Stand-in for CameraX camera-pipe's DoNotDisturbException (not served; u.g0_2 under R8's name): the camera service refused while Do Not Disturb is on.
package camerapipe;

public final class DoNotDisturbException extends u.g0_2 {
    public DoNotDisturbException(String message) {
        super(message);
    }
}
