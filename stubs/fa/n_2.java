// Stand-in for a Flutter embedding callback that takes one value (c).
package fa;

public interface n_2 {
    void c(Object value);
}
