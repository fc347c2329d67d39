package app.codec;

import encoder.Event;
import encoder.Handler2;
import app.bridge.BindingRegistry;

/**
 * Registers three PayloadCodec bindings on initialization. Its accept never returns normally.
 */
public final class TripleFieldStubEncoderF implements Handler2 {
    public static final TripleFieldStubEncoderF INSTANCE = new TripleFieldStubEncoderF();

    static {
        // Runs once, after INSTANCE is assigned. It binds DataPayloadType to codecs 1 to 3, all
        // DEFAULT.
        Class<DataPayloadType> payloadClass1 = DataPayloadType.class;
        EncodingMode encodingMode1 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass1, new PayloadCodec(1, encodingMode1)));
        Class<DataPayloadType> payloadClass2 = DataPayloadType.class;
        EncodingMode encodingMode2 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass2, new PayloadCodec(2, encodingMode2)));
        Class<DataPayloadType> payloadClass3 = DataPayloadType.class;
        EncodingMode encodingMode3 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass3, new PayloadCodec(3, encodingMode3)));
    }

    @Override
    public final void accept(Object value, Object obj) {
        if (value == null) {
            // A non-Event obj fails this cast first.
            Event e = (Event) obj;
            throw new NullPointerException();
        } else {
            throw new ClassCastException();
        }
    }
}
