// Stand-in for Firebase's analytics-connector event listener (R8 name h7.b_2): the owner that the measurement SDK calls back.
package h7;

public class b_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
