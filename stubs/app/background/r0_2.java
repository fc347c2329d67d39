// Stands in for camera-pipe (CameraX) FlashControl under its R8 name.
package app.background;

public class r0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public r0_2(r.j_2 part0, p.a_2 part1, app.background.d2_2 part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
