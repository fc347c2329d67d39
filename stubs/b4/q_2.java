// Stands in for a bundled library's one-string callback under R8's names (g is its call).
package b4;

public interface q_2 {
    Object g(Object value);
}
