// Stands in for camera-pipe (CameraX) torch state under its R8 name.
package r;

public class v0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public v0_2(r.d0_2 part0, app.background.d2_2 part1) {
        this.parts = new Object[] {part0, part1};
    }
}
