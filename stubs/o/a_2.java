// Stands in for camera-pipe (CameraX) CameraQuirks under its R8 name: a() is the quirk set of this camera.
package o;

public class a_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public a_2(u.r_2 part0, n.i_2 part1) {
        this.parts = new Object[] {part0, part1};
    }

    public h0.v1_2 a() {
        return new h0.v1_2();
    }
}
