/*
 * Keeps one shared instance of this b8.d_2 implementation. Its static initializer binds
 * DataPayloadType to TypeDescriptor indexes 1, 2 and 3 with EncodingMode.DEFAULT, and registers
 * each binding.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderFifteen implements b8.d_2 {
    public static final ObjectEncoderFifteen INSTANCE = new ObjectEncoderFifteen();

    static {
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // The cast is evaluated before throw null, so a context of the wrong type fails with
            // ClassCastException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
