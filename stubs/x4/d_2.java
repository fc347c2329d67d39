// Stands in for a shaded library's value type under R8's name (the values TaskHolder.add stores); it carries nothing the app reads.
package x4;

public class d_2 {
}
