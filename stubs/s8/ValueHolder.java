// Stand-in for a camera-pipe result holder (not served): handed back as is by its coroutine step.
package s8;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
