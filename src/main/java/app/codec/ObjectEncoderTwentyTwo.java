/*
 * Holds one shared instance of this b8.d_2 implementation. Its static initializer registers three
 * DataPayloadType bindings, for TypeDescriptor indexes 1, 2 and 3, all in EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderTwentyTwo implements b8.d_2 {
    public static final ObjectEncoderTwentyTwo INSTANCE = new ObjectEncoderTwentyTwo();

    static {
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // The cast precedes throw null, so a context that is not a b8.e_2 raises
            // ClassCastException first.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
