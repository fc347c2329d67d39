package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * Loading this class registers codecs as a side effect; first access to INSTANCE triggers the
 * static block below.
 */
public final class TripleFieldStubEncoderP implements ValueHandler {
    public static final TripleFieldStubEncoderP INSTANCE = new TripleFieldStubEncoderP();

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
        // Three bindings for DataPayloadType, indices 1 to 3, all sharing DEFAULT mode.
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
    }
}
