// Stands in for AndroidX core's WindowInsetsCompat builder for SDK 30 under R8's name.
package o1;

public final class x_2 extends c0_2 {
    public x_2(q0_2 from) {
        super(from);
    }
}
