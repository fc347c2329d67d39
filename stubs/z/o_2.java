// Stands in for camera-pipe (CameraX) frame listener under its R8 name.
package z;

public class o_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public o_2(y.e0_2 part0, z.n_2 part1) {
        this.parts = new Object[] {part0, part1};
    }
}
