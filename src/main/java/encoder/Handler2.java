package encoder;

/** An object encoder (b8.d_2) whose encoding method is named accept. */
public interface Handler2 extends b8.d_2 {
    void accept(Object value, Object context);

    @Override
    default void a(Object value, Object context) {
        accept(value, context);
    }
}
