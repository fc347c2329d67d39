/*
 * Singleton Handler2 whose class initialization builds five field descriptors, each from a
 * one-entry map of ProtoField.class to a ProtoFieldValue with IntEncoding.DEFAULT.
 */
package app.bridge;

import encoders.Event;
import encoders.Handler2;
import maputil.MapUtils;

public final class Encoder76 implements Handler2 {
    /**
     * Constructed before the static block below runs, since static initializers run in textual
     * order.
     */
    public static final Encoder76 INSTANCE = new Encoder76();

    // Field descriptors for protobuf tags 1 to 5.
    static {
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(1, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(2, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(3, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(4, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // For a null value, context is cast to Event first, so a non-Event context raises
        // ClassCastException before throw null raises NullPointerException.
        if (value == null) {
            Event encoderContext = (Event) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
