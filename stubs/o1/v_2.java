// Stands in for AndroidX core's WindowInsetsCompat builder for SDKs below 29 under R8's name.
package o1;

public final class v_2 extends c0_2 {
    public v_2(q0_2 from) {
        super(from);
    }
}
