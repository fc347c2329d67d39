// Stands in for camera-pipe (CameraX) camera controls adapter under its R8 name.
package m;

public class b_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public b_2(app.background.g2_2 part0, r.b0_2 part1, app.background.y0_2 part2, app.background.l0_2 part3) {
        this.parts = new Object[] {part0, part1, part2, part3};
    }
}
