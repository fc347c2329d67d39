package app.codec;

import encoder.Event;
import encoder.Handler2;
import app.bridge.BindingRegistry;

/**
 * Registers two bindings on initialization. accept always throws.
 */
public final class DoubleFieldStubEncoderD implements Handler2 {
    public static final DoubleFieldStubEncoderD INSTANCE = new DoubleFieldStubEncoderD();

    static {
        // Runs once, after INSTANCE is assigned. It binds DataPayloadType to PayloadCodec 1 and 2
        // with DEFAULT.
        Class<DataPayloadType> payloadClass1 = DataPayloadType.class;
        EncodingMode encodingMode1 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass1, new PayloadCodec(1, encodingMode1)));
        Class<DataPayloadType> payloadClass2 = DataPayloadType.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass2, new PayloadCodec(2, encodingMode2)));
    }

    @Override
    public final void accept(Object value, Object obj) {
        if (value == null) {
            Event e = (Event) obj;
            throw new NullPointerException();
        } else {
            throw new ClassCastException();
        }
    }
}
