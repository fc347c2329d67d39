// Stands in for camera-pipe (CameraX) capture sequencer under its R8 name.
package z;

public class d_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public d_2(z.x_2 part0, y.u_2 part1, kotlinx.coroutines.CoroutineScope part2) {
        this.parts = new Object[] {part0, part1, part2};
    }
}
