// Stands in for camera-pipe (CameraX) do-not-disturb failure under its R8 name.
package u;

public class g0_2 extends RuntimeException {
    public g0_2(String message) {
        super(message);
    }
}
