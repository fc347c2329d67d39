/*
 * Holds one shared instance of this b8.d_2 implementation. Class initialization registers two
 * DataPayloadType bindings, for TypeDescriptor indexes 1 and 2, both in EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderSeven implements b8.d_2 {
    public static final ObjectEncoderSeven INSTANCE = new ObjectEncoderSeven();

    static {
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // The cast precedes throw null, so a context of the wrong type fails with
            // ClassCastException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
