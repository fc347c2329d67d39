// Stands in for kotlin.Result's box under R8's names: X is the boxed value, a(value) its exception or null.
package ra;

public final class i_2 implements runtime.Payload {
    public final Object X;

    public i_2(Object value) {
        X = value;
    }

    public static Throwable a(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
