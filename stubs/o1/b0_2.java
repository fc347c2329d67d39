// Stands in for AndroidX core's WindowInsetsCompat builder for SDK 36 under R8's name.
package o1;

public final class b0_2 extends c0_2 {
    public b0_2(q0_2 from) {
        super(from);
    }
}
