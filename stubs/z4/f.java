// Stands in for a Play services measurement callback type under R8's name (a constructor parameter only).
package z4;

public final class f {
}
