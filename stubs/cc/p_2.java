// Stands in for kotlinx.serialization's default configuration under R8's names.
package cc;

public final class p_2 {
    public static final p_2 a = new p_2();
}
