// Stands in for camera-pipe (CameraX) graph state under its R8 name.
package y;

public class g_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public g_2(y.u_2 part0, u.r_2 part1, y.w_2 part2, y.x_2 part3) {
        this.parts = new Object[] {part0, part1, part2, part3};
    }
}
