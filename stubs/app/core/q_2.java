// Stands in for camera-pipe (CameraX) capture session factory (mode one) under its R8 name.
package app.core;

public class q_2 implements v.v1_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public q_2(y.e0_2 part0, x.l_2 part1) {
        this.parts = new Object[] {part0, part1};
    }
}
