// Stands in for Play services' OnCanceledListener-style callback under R8's name (a is its call).
package x5;

public interface g_2 {
    void a(Object value);
}
