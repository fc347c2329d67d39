/*
 * Provides one shared instance of this b8.d_2 implementation. Its static initializer registers
 * five DataPayloadType bindings, for TypeDescriptor indexes 1 through 5, in EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderTwentyOne implements b8.d_2 {
    public static final ObjectEncoderTwentyOne INSTANCE = new ObjectEncoderTwentyOne();

    static {
        // These run once, when the class is initialized, which happens after INSTANCE is assigned.
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(3, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(4, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(5, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // The cast runs before throw null, so a context of another type fails with
            // ClassCastException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
