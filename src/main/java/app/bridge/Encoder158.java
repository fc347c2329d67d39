package app.bridge;

import encoders.Event;
import encoders.Handler2;
import maputil.MapUtils;

public final class Encoder158 implements Handler2 {
    /**
     * Shared instance, which EncoderRegistry registers for ListConfig.
     */
    public static final Encoder158 INSTANCE = new Encoder158();

    // Field descriptors for protobuf tags 1 to 4.
    static {
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(1, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(2, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(3, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(4, IntEncoding.DEFAULT)));
    }

    /**
     * Never returns normally. A null value throws NullPointerException after casting context to
     * Event, and any other value throws ClassCastException.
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
