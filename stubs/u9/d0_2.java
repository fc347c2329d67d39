// Stand-in for Flutter's keyboard manager (R8 name u9.d0_2): a lists its responders, the key embedder responder first.
package u9;

public class d0_2 {
    public b0_2[] a;
}
