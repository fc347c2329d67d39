package app.bridge;

import encoders.Event;
import encoders.Handler2;
import maputil.MapUtils;

public final class Encoder139 implements Handler2 {
    /**
     * Shared instance, which EncoderRegistry registers for Message139.
     */
    public static final Encoder139 INSTANCE = new Encoder139();

    // Field descriptors for protobuf tags 1 and 2.
    static {
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(1, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(2, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. A null value throws NullPointerException, and any other value throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Event encoderContext = (Event) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
