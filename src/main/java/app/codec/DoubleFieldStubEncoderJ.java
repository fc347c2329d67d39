package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * Reading INSTANCE initializes the class and so runs the registrations below once.
 */
public final class DoubleFieldStubEncoderJ implements ValueHandler {
    public static final DoubleFieldStubEncoderJ INSTANCE = new DoubleFieldStubEncoderJ();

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
        // Binds indices 1 and 2 for DataPayloadType in DEFAULT mode.
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(1, mode)
        ));
        BindingRegistry.register(BindingRegistry.bind(
            payloadClass,
            new PayloadCodec(2, mode)
        ));
    }
}
