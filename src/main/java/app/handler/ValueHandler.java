package app.handler;

/** An object encoder (b8.d_2) whose encoding method is named handle. */
public interface ValueHandler extends b8.d_2 {
    void handle(Object value, Object context);

    @Override
    default void a(Object value, Object context) {
        handle(value, context);
    }
}
