// Stands in for camera-pipe (CameraX) zoom compat under its R8 name.
package app.background;

public class g2_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public g2_2(n.k_2 part0) {
        this.parts = new Object[] {part0};
    }
}
