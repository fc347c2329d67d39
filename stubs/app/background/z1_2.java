// Stands in for camera-pipe (CameraX) UseCaseManager under its R8 name.
package app.background;

public class z1_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public z1_2(u.y_2 part0, m.c_2 part1, ha.c_2 part2, app.camera.capture.o0_2 part3, app.background.l0_2 part4, java.util.Set part5, t.a_2 part6, app.camera.capture.l_2 part7, io.flutter.plugin.editing.a_2 part8, l9.b_2 part9, l9.b_2 part10, h0.x0_2 part11, r.j_2 part12, app.tasks2.d0_2 part13, r.h_2 part14, android.content.Context part15, app.background.a0_2 part16) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12, part13, part14, part15, part16};
    }
}
