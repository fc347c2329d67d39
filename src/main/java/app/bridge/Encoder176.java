package app.bridge;

import encoders.Event;
import encoders.Handler2;
import maputil.MapUtils;

public final class Encoder176 implements Handler2 {
    /**
     * Shared instance, which EncoderRegistry registers for Message176.
     */
    public static final Encoder176 INSTANCE = new Encoder176();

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
