// Stands in for a bundled library's empty value singleton.
package values;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
