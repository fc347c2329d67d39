/*
 * Read-only Map.Entry that pairs a Range key with a Short value; setValue always throws
 * UnsupportedOperationException.
 */
package range;

import java.util.Map;

public final class ShortEntry implements Map.Entry {
    public final Range key;
    public final Short value;

    /**
     * Neither argument is checked, so either may be null.
     */
    public ShortEntry(Range key, Short value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
