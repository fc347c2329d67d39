// Stands in for AndroidX core's WindowInsetsCompat builder for SDK 31 under R8's name.
package o1;

public final class y_2 extends c0_2 {
    public y_2(q0_2 from) {
        super(from);
    }
}
