// Stands in for camera-pipe (CameraX) CameraGraph implementation under its R8 name.
package y;

public class b_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public b_2(u.j_2 part0, u.r_2 part1, y.u_2 part2, y.u_2 part3, y.e0_2 part4, y.f0_2 part5, v.h0_2 part6, z.o_2 part7, z.n_2 part8, v.v_2 part9, u.n_2 part10, z.c_2 part11, z.d_2 part12, z.x_2 part13, kotlinx.coroutines.CoroutineScope part14, y.g_2 part15) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12, part13, part14, part15};
    }
}
