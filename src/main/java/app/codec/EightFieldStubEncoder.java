package app.codec;

import encoder.Event;
import encoder.Handler2;
import app.bridge.BindingRegistry;

/**
 * Registers eight PayloadCodec bindings when the class initializes. Its accept never returns
 * normally.
 */
public final class EightFieldStubEncoder implements Handler2 {
    public static final EightFieldStubEncoder INSTANCE = new EightFieldStubEncoder();

    static {
        // Runs once, when the class initializes. INSTANCE is already assigned, because static
        // initializers run in textual order. Each step binds DataPayloadType to a PayloadCodec
        // numbered 1 to 8, all with EncodingMode.DEFAULT.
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
        Class<DataPayloadType> payloadClass5 = DataPayloadType.class;
        EncodingMode encodingMode5 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass5, new PayloadCodec(5, encodingMode5)));
        Class<DataPayloadType> payloadClass6 = DataPayloadType.class;
        EncodingMode encodingMode6 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass6, new PayloadCodec(6, encodingMode6)));
        Class<DataPayloadType> payloadClass7 = DataPayloadType.class;
        EncodingMode encodingMode7 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass7, new PayloadCodec(7, encodingMode7)));
        Class<DataPayloadType> payloadClass8 = DataPayloadType.class;
        EncodingMode encodingMode8 = EncodingMode.DEFAULT;
        BindingRegistry.register(BindingRegistry.bind(payloadClass8, new PayloadCodec(8, encodingMode8)));
    }

    @Override
    public final void accept(Object value, Object obj) {
        if (value == null) {
            // If obj is non-null and not an Event, this cast throws ClassCastException before the
            // NullPointerException below.
            Event e = (Event) obj;
            throw new NullPointerException();
        } else {
            // Any non-null value is rejected.
            throw new ClassCastException();
        }
    }
}
