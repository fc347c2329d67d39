// Stands in for camera-pipe (CameraX) request control implementation under its R8 name.
package app.camera.capture;

public class p0_2 implements o0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public p0_2(r.j_2 part0) {
        this.parts = new Object[] {part0};
    }
}
