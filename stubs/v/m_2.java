// Stands in for camera-pipe (CameraX) extension session factory under its R8 name.
package v;

public class m_2 implements v1_2 {
    /** The parts this one is built from, in the order given. */
    public final Object[] parts;

    public m_2(x.l_2 part0, u.j_2 part1, y.e0_2 part2, v.a1_2 part3, u.m1_2 part4) {
        this.parts = new Object[] {part0, part1, part2, part3, part4};
    }
}
