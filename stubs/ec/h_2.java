// Stands in for kotlinx.serialization's JsonException under R8's name.
package ec;

public class h_2 extends IllegalArgumentException {
    public h_2(String message) {
        super(message);
    }
}
