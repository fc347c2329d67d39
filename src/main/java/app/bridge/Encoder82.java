/*
 * Singleton Handler2 that builds one field descriptor per tag, in tag order, when its class
 * initializes. Each descriptor comes from a one-entry map of ProtoField.class to a ProtoFieldValue
 * with IntEncoding.DEFAULT. It follows the same form as Encoder76 and differs only in how many
 * tags it covers.
 */
package app.bridge;

import encoders.Event;
import encoders.Handler2;
import maputil.MapUtils;

public final class Encoder82 implements Handler2 {
    /**
     * Constructed before the descriptors are built, because this field precedes the static block.
     */
    public static final Encoder82 INSTANCE = new Encoder82();

    // Field descriptors for protobuf tags 1 to 11.
    static {
        // Tag 1 is created first. These calls run once per class load, so later reads of INSTANCE
        // do not repeat them.
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(1, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(2, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(3, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(4, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(5, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(6, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(7, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(8, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(9, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(10, IntEncoding.DEFAULT)));
        FieldDescriptors.create(MapUtils.singletonMap(ProtoField.class, new ProtoFieldValue(11, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // For a null value, the Event cast runs before throw null raises NullPointerException;
        // every other value reaches the ClassCastException thrown below.
        if (value == null) {
            Event encoderContext = (Event) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
