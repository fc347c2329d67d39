// Stand-in for Kotlin stdlib's internal MapBuilder (its fields are private there): an insertion-ordered map whose removed slots stay, marked -1, until iteration skips them.
package builders;

import java.util.Arrays;
import java.util.Objects;

public final class MapBuilder<K, V> {
    public Object[] keys;
    public Object[] values;
    /** Per slot: 0 while it holds an entry, -1 once removed. */
    public int[] Z;
    /** Slots used, removed ones included. */
    public int k0;
    /** Entries held. */
    public int n0;
    /** Structural changes so far. */
    public int m0;
    private boolean built;

    public MapBuilder(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
        Z = new int[keys.length];
    }

    public V put(K key, V value) {
        c();
        for (int i = 0; i < k0; i++) {
            if (Z[i] >= 0 && Objects.equals(keys[i], key)) {
                V old = (V) values[i];
                values[i] = value;
                return old;
            }
        }
        if (k0 == keys.length) {
            keys = Arrays.copyOf(keys, k0 * 2);
            values = Arrays.copyOf(values, k0 * 2);
            Z = Arrays.copyOf(Z, k0 * 2);
        }
        keys[k0] = key;
        values[k0] = value;
        Z[k0++] = 0;
        n0++;
        m0++;
        return null;
    }

    /** Builds: the map is read-only from now on. */
    public void b() {
        c();
        built = true;
    }

    /** Fails once the map is built. */
    public void c() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the entry at slot index. */
    public void k(int index) {
        keys[index] = null;
        values[index] = null;
        Z[index] = -1;
        n0--;
        m0++;
    }
}
