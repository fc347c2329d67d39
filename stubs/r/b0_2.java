// Stands in for camera-pipe (CameraX) state-tracked control under its R8 name.
package r;

public class b0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public b0_2(n.g_2 part0) {
        this.parts = new Object[] {part0};
    }
}
