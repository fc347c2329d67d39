// Stands in for camera-pipe (CameraX) state 3A control under its R8 name.
package app.background;

public class y0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public y0_2(r.j_2 part0, app.background.r0_2 part1, app.background.d2_2 part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
