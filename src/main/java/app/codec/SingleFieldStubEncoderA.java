package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Handler whose class initialization binds FieldTag to one PayloadCodec, id 1, DEFAULT mode.
 * Handle never returns normally.
 */
public final class SingleFieldStubEncoderA implements Handler2 {

    public static final SingleFieldStubEncoderA INSTANCE;

    static {
        INSTANCE = new SingleFieldStubEncoderA();
        // Runs once, at class initialization, after INSTANCE is already assigned.
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(1, EncodingMode.DEFAULT)));
    }

    // Always fails: NullPointerException for a null target, ClassCastException otherwise.
    @Override
    public final void handle(final Object target, final Object event) {
        if (target == null) {
            final Event context = (Event) event;
            throw null;
        }
        throw new ClassCastException();
    }
}
