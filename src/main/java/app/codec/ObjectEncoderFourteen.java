/*
 * Exposes one shared instance of this b8.d_2 implementation. Initializing the class registers
 * three DataPayloadType bindings, for TypeDescriptor indexes 1 through 3, each in
 * EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderFourteen implements b8.d_2 {
    public static final ObjectEncoderFourteen INSTANCE = new ObjectEncoderFourteen();

    static {
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // This cast comes before throw null, so a context of the wrong type raises
            // ClassCastException instead of NullPointerException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
