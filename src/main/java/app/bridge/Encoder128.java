package app.bridge;

import encoders.Event;
import encoders.Handler2;
import maputil.MapUtils;

public final class Encoder128 implements Handler2 {
    /**
     * Shared instance, which EncoderRegistry registers for ExceptionUtils.
     */
    public static final Encoder128 INSTANCE = new Encoder128();

    // Field descriptor for protobuf tag 1.
    static {
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(1, IntEncoding.DEFAULT)));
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
