/*
 * Keeps one shared instance of this b8.d_2 implementation. Class initialization registers six
 * DataPayloadType bindings, for TypeDescriptor indexes 1 through 6 in ascending order, all in
 * EncodingMode.DEFAULT.
 */
package app.codec;

import app.bridge.BindingRegistry;

public final class ObjectEncoderTwentyThree implements b8.d_2 {
    public static final ObjectEncoderTwentyThree INSTANCE = new ObjectEncoderTwentyThree();

    static {
        // Static initializers run in textual order, so INSTANCE already exists before these six
        // registrations run.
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
            // The cast is evaluated first, so a context of the wrong type raises
            // ClassCastException instead of NullPointerException.
            b8.e_2 context = (b8.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
