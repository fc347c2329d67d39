// Stands in for camera-pipe (CameraX) capture pipeline under its R8 name.
package r;

public class h_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public h_2(r.f part0, app.background.t_2 part1, q.a_2 part2, o.a_2 part3, app.camera.capture.o0_2 part4, p.i_2 part5, u.r_2 part6, app.tasks2.d0_2 part7, app.nativeshim.m_2 part8) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5, part6, part7, part8};
    }
}
