package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Class initialization binds FieldTag to PayloadCodec ids 1 and 2 in DEFAULT mode. Handle always
 * throws.
 */
public final class DoubleFieldStubEncoderG implements Handler2 {

    public static final DoubleFieldStubEncoderG INSTANCE;

    static {
        INSTANCE = new DoubleFieldStubEncoderG();
        // Runs once per class initialization, after INSTANCE is assigned.
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(2, EncodingMode.DEFAULT)));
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
