// Stands in for camera-pipe (CameraX) capture session factory (API 28) under its R8 name.
package v;

public class t_2 implements v1_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public t_2(x.l_2 part0, u.j_2 part1, y.e0_2 part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
