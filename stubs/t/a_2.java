// Stands in for camera-pipe (CameraX) still capture control under its R8 name.
package t;

public class a_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public a_2(n.a_2 part0, app.background.d2_2 part1, app.background.t_2 part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
