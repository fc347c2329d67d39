// Stands in for Guava's ImmutableMap.Builder.DuplicateKey under R8's name: a() is the exception a strict build throws.
package i6;

public final class h_2 {
    private final Object key;
    private final Object value1;
    private final Object value2;

    public h_2(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
