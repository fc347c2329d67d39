// Stands in for camera-pipe (CameraX) options control under its R8 name.
package app.background;

public class l0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public l0_2(u.r_2 part0, app.background.r0_2 part1, app.background.d2_2 part2, app.background.t_2 part3) {
        this.parts = new Object[] {part0, part1, part2, part3};
    }
}
