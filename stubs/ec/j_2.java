// Stands in for kotlinx.serialization's JsonPath.Tombstone under R8's name: a marks a popped map key.
package ec;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
