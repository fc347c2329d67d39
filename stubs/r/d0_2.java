// Stands in for camera-pipe (CameraX) TorchControl under its R8 name.
package r;

public class d0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public d0_2(r.j_2 part0, app.background.r0_2 part1, app.background.d2_2 part2, app.background.y0_2 part3, p.a_2 part4) {
        this.parts = new Object[] {part0, part1, part2, part3, part4};
    }
}
