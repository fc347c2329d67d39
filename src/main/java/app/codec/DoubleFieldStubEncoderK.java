package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * Class initialization, triggered by first use of INSTANCE, performs the two registrations below
 * once per class loader.
 */
public final class DoubleFieldStubEncoderK implements ValueHandler {
    public static final DoubleFieldStubEncoderK INSTANCE = new DoubleFieldStubEncoderK();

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
        // Indices 1 and 2, same payload class and mode.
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
