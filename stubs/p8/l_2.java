// Stands in for Kotlin's NoWhenBranchMatchedException thrower under R8's names.
package p8;

public final class l_2 {
    public static void g() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
