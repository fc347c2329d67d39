package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * INSTANCE is created before the static block runs, since static initializers execute in textual
 * order; registration happens on first class initialization.
 */
public final class QuintFieldStubEncoderC implements ValueHandler {
    public static final QuintFieldStubEncoderC INSTANCE = new QuintFieldStubEncoderC();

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
        // Five codecs, indices 1 to 5 in ascending order, all bound to DataPayloadType under
        // DEFAULT mode.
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
