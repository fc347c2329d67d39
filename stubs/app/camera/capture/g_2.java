// Stands in for camera-pipe (CameraX) CameraControl adapter under its R8 name.
package app.camera.capture;

public class g_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public g_2(q.a_2 part0, app.background.z1_2 part1, h0.c0_2 part2, h0.b0_2 part3, app.background.d2_2 part4, app.camera.capture.l_2 part5) {
        this.parts = new Object[] {part0, part1, part2, part3, part4, part5};
    }
}
