package app.codec;

import app.bridge.BindingRegistry;
import app.handler.HandlerContext;
import app.handler.ValueHandler;

/**
 * First access to INSTANCE initializes the class, which registers the one codec below exactly
 * once.
 */
public final class SingleFieldStubEncoderD implements ValueHandler {
    public static final SingleFieldStubEncoderD INSTANCE = new SingleFieldStubEncoderD();

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            HandlerContext context = (HandlerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Only index 1 is bound here.
        BindingRegistry.register(BindingRegistry.bind(
            DataPayloadType.class,
            new PayloadCodec(1, EncodingMode.DEFAULT)
        ));
    }
}
