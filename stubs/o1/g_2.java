// Stands in for AndroidX core's OnApplyWindowInsetsListener under R8's name (the unused View parameter removed): b is onApplyWindowInsets.
package o1;

public interface g_2 {
    q0_2 b(q0_2 insets);
}
