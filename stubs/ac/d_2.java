// Stands in for kotlinx.serialization's SerialKind under R8's names: c is ENUM.
package ac;

public final class d_2 {
    public static final d_2 c = new d_2();

    private d_2() {
    }
}
