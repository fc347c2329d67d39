// Stands in for AndroidX lifecycle's ProcessLifecycleOwner under R8's names: k0 its registry, Y resumed and X started counts, Z pause sent, i0 stop sent.
package androidx.lifecycle;

public class e0_2 {
    public final u_2 k0 = new u_2();
    public int Y;
    public int X;
    public boolean Z = true;
    public boolean i0 = true;
}
