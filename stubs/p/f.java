// Stands in for camera-pipe (CameraX) stream configuration quirks under its R8 name.
package p;

public class f {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public f(u.r_2 part0) {
        this.parts = new Object[] {part0};
    }
}
