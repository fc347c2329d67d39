// Stands in for camera-pipe (CameraX) stream graph under its R8 name.
package y;

public class u_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public u_2(x.l_2 part0, u.n_2 part1, u.j_2 part2, y.x_2 part3, java.util.List part4, app.core.c1_2 part5) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5};
    }
}
