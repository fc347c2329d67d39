package b8;

/** Thrown when a value has no encoder or can't be encoded (Firebase's EncodingException). */
public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
