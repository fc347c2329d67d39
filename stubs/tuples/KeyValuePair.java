// Stand-in for Kotlin's Pair as CameraX camera-pipe's metadata dump reads it (fields read directly).
package tuples;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
