// Stands in for kotlin.Result's box as the Pigeon callbacks receive it: the success value, or an ErrorWrapper.
package app.result;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
