// Stands in for AndroidX core's WindowInsetsCompat builder for SDK 29 under R8's name.
package o1;

public final class w_2 extends c0_2 {
    public w_2(q0_2 from) {
        super(from);
    }
}
