// Stands in for camera-pipe (CameraX) camera connection under its R8 name.
package app.core;

public class n0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public n0_2(l9.b_2 part0, x.l_2 part1, String part2, kotlinx.coroutines.Job part3) {
        this.parts = new Object[] {part0, part1, part2, part3};
    }
}
