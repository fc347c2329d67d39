/*
 * Provides one shared instance of this b8.d_2 implementation. Its static initializer registers six
 * DataPayloadType bindings, with TypeDescriptor indexes 1 through 6, each in EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderSixteen implements b8.d_2 {
    public static final ObjectEncoderSixteen INSTANCE = new ObjectEncoderSixteen();

    static {
        // These run once, when the class is initialized and after INSTANCE has been assigned. Each
        // bind result is passed straight to register.
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(3, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(4, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(5, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(DataPayloadType.class, new TypeDescriptor(6, EncodingMode.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        // Never encodes: a null value fails with NullPointerException, any other with ClassCastException.
        if (value == null) {
            // The cast is evaluated before throw null, so a context of another type raises
            // ClassCastException instead of NullPointerException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
