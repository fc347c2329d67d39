package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Class initialization binds FieldTag to fifteen PayloadCodec instances, ids 1 through 15, all in
 * DEFAULT mode. Handle always throws.
 */
public final class FifteenFieldStubEncoder implements Handler2 {

    public static final FifteenFieldStubEncoder INSTANCE;

    static {
        // INSTANCE is set before any registration, so it is already assigned while the register
        // calls run.
        INSTANCE = new FifteenFieldStubEncoder();
        // The block runs once, on the first initialization of the class, for example the first
        // read of INSTANCE.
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
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(9, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(10, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(11, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(12, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(13, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(14, EncodingMode.DEFAULT)));
        // Ids run from 1 to 15 with no gap or repeat. Adding an id means one more register call
        // here.
        BindingRegistry.register(BindingRegistry.bind(FieldTag.class,
                new PayloadCodec(15, EncodingMode.DEFAULT)));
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
