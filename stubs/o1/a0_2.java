// Stands in for AndroidX core's WindowInsetsCompat builder for SDK 35 under R8's name.
package o1;

public final class a0_2 extends c0_2 {
    public a0_2(q0_2 from) {
        super(from);
    }
}
