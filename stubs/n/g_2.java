// Stands in for camera-pipe (CameraX) use-case camera state under its R8 name.
package n;

public class g_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public g_2(r.j_2 part0, app.background.d2_2 part1, app.background.t_2 part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
