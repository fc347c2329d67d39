// Stands in for camera-pipe (CameraX) graph listener under its R8 name.
package y;

public class f0_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public f0_2(y.e0_2 part0, io.flutter.plugin.editing.a_2 part1, u.e0_2 part2, ta.f part3) {
        this.parts = new Object[] {part0, part1, part2, part3};
    }
}
