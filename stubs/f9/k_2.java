// Stand-in for flutter_secure_storage's result callback (R8 name f9.k_2): a(value) on completion, f(error) on failure.
package f9;

public interface k_2 {
    void a(Object value);

    void f(Exception error);
}
