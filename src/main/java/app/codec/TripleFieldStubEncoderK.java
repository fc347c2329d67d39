package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Loading this class binds FieldTag to PayloadCodec ids 1, 2 and 3, all in DEFAULT mode. Handle
 * always throws.
 */
public final class TripleFieldStubEncoderK implements Handler2 {

    public static final TripleFieldStubEncoderK INSTANCE;

    static {
        INSTANCE = new TripleFieldStubEncoderK();
        // Runs once per class initialization, after INSTANCE is set.
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(3, EncodingMode.DEFAULT)));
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
