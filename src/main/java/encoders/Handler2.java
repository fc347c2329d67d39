package encoders;

/** An object encoder (b8.d_2) whose encoding method is named encode. */
public interface Handler2 extends b8.d_2 {
    void encode(Object value, Object context);

    @Override
    default void a(Object value, Object context) {
        encode(value, context);
    }
}
