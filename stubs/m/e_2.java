// Stands in for camera-pipe (CameraX) UseCaseCameraImpl under its R8 name.
package m;

public class e_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public e_2(r.j_2 part0, q.a_2 part1, app.camera.capture.l_2 part2, m.b_2 part3, r.f part4, app.background.h0_2 part5, o.a_2 part6, h0.x0_2 part7, n.i_2 part8, s.d_2 part9, ha.c_2 part10) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10};
    }
}
