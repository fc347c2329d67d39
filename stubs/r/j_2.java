// Stands in for camera-pipe (CameraX) camera requests under its R8 name.
package r;

public class j_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public j_2(q.a_2 part0, u.r_2 part1) {
        this.parts = new Object[] {part0, part1};
    }
}
