// Stands in for Flutter's image decoder metadata under R8's name.
package y9;

public final class d_2 {
}
