// Stands in for Guava's CollectPreconditions.checkEntryNotNull under R8's name.
package app.bridge;

public final class ha_2 {
    public static void a(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
