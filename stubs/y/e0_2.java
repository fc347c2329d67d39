// Stands in for camera-pipe (CameraX) frame distributor under its R8 name: j0 is its state.
package y;

public class e0_2 {
    public final ta.f j0 = new ta.f();
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public e0_2(u.r_2 part0, u.j_2 part1, e6.e_2 part2, io.flutter.plugin.editing.a_2 part3) {
        this.parts = new Object[] {part0, part1, part2, part3};
    }
}
