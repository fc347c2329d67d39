// Stands in for Google datatransport's Priority.
package g4;

public enum c_2 {
    DEFAULT,
    VERY_LOW
}
