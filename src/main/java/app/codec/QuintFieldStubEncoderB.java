package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * Initializing this class, for instance by reading INSTANCE, runs the static block once per class
 * loader and registers five codecs.
 */
public final class QuintFieldStubEncoderB implements ValueHandler {
    public static final QuintFieldStubEncoderB INSTANCE = new QuintFieldStubEncoderB();

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            HandlerContext context = (HandlerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<DataPayloadType> payloadClass = DataPayloadType.class;
        EncodingMode mode = EncodingMode.DEFAULT;
        // Indices 1 through 5 with no gaps; every binding uses the same payload class and DEFAULT
        // mode.
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(1, mode)
        ));
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(2, mode)
        ));
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(3, mode)
        ));
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(4, mode)
        ));
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(5, mode)
        ));
    }
}
