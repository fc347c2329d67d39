// Stands in for AndroidX core's WindowInsetsCompat builder for SDK 34 under R8's name.
package o1;

public final class z_2 extends c0_2 {
    public z_2(q0_2 from) {
        super(from);
    }
}
