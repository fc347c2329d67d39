/*
 * Exposes one shared instance of this b8.d_2 implementation. Initializing the class registers two
 * DataPayloadType bindings, for TypeDescriptor indexes 1 and 2, in EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderSeventeen implements b8.d_2 {
    public static final ObjectEncoderSeventeen INSTANCE = new ObjectEncoderSeventeen();

    static {
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // Because the cast runs first, a context of the wrong type raises ClassCastException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
