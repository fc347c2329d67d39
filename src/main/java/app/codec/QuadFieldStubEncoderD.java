package app.codec;

import encoder.Event;
import encoder.Handler2;
import app.bridge.BindingRegistry;

/**
 * Registers four PayloadCodec bindings when the class initializes. accept never completes
 * normally.
 */
public final class QuadFieldStubEncoderD implements Handler2 {
    public static final QuadFieldStubEncoderD INSTANCE = new QuadFieldStubEncoderD();

    static {
        // Runs once, after INSTANCE is assigned, since static initializers run in textual order.
        // It binds DataPayloadType to codecs 1 to 4, all DEFAULT.
        Class<DataPayloadType> payloadClass1 = DataPayloadType.class;
        EncodingMode encodingMode1 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass1, new PayloadCodec(1, encodingMode1)));
        Class<DataPayloadType> payloadClass2 = DataPayloadType.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass2, new PayloadCodec(2, encodingMode2)));
        Class<DataPayloadType> payloadClass3 = DataPayloadType.class;
        EncodingMode encodingMode3 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass3, new PayloadCodec(3, encodingMode3)));
        Class<DataPayloadType> payloadClass4 = DataPayloadType.class;
        EncodingMode encodingMode4 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass4, new PayloadCodec(4, encodingMode4)));
    }

    @Override
    public final void accept(Object value, Object obj) {
        if (value == null) {
            // A non-null obj that is not an Event throws here first.
            Event e = (Event) obj;
            throw new NullPointerException();
        } else {
            throw new ClassCastException();
        }
    }
}
