// Stands in for camera-pipe (CameraX) UseCaseCameraControls under its R8 name.
package m;

public class a_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public a_2(r.j_2 part0, r.b0_2 part1, r.d0_2 part2, app.background.h0_2 part3, r.v0_2 part4, app.background.y0_2 part5, app.background.l0_2 part6, app.background.g2_2 part7, app.camera.capture.o0_2 part8, t.a_2 part9, app.background.z1_2 part10, app.background.d2_2 part11, app.background.e2_2 part12) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12};
    }
}
