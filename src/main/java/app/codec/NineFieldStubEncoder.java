package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Class initialization binds FieldTag to PayloadCodec ids 1 through 9, each in DEFAULT mode.
 * Handle always throws.
 */
public final class NineFieldStubEncoder implements Handler2 {

    public static final NineFieldStubEncoder INSTANCE;

    static {
        INSTANCE = new NineFieldStubEncoder();
        // Runs once per class initialization, after INSTANCE is assigned.
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(3, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(4, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(5, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(6, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(7, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(8, EncodingMode.DEFAULT)));
        // Last of nine ids, consecutive from 1 with no gap.
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(9, EncodingMode.DEFAULT)));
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
