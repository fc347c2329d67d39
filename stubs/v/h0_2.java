// Stands in for camera-pipe (CameraX) Camera2 graph controller under its R8 name.
package v;

public class h0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public h0_2(kotlinx.coroutines.CoroutineScope part0, x.l_2 part1, u.m1_2 part2, u.j_2 part3, y.u_2 part4, y.f0_2 part5, app.core.n0_2 part6, v.v1_2 part7, com.google.android.gms.internal.measurement.ue part8, app.core.y2 part9, u.e0_2 part10, app.core.c1_2 part11, x.k_2 part12, u.n_2 part13, v.y_2 part14, y.e0_2 part15, v.d2_2 part16) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12, part13, part14, part15, part16};
    }
}
