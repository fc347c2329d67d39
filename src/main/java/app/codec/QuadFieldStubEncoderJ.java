package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * Registration is a side effect of class initialization; the static block runs once, on first
 * access to INSTANCE.
 */
public final class QuadFieldStubEncoderJ implements ValueHandler {
    public static final QuadFieldStubEncoderJ INSTANCE = new QuadFieldStubEncoderJ();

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
        // Four bindings, indices 1 to 4 without gaps, sharing DataPayloadType and DEFAULT mode.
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
    }
}
