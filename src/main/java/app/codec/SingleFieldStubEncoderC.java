/*
 * Handler2 singleton: class initialization sets INSTANCE before registering its single binding,
 * and handle always throws.
 */
package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Registers a single PayloadCodec binding for DataPayloadType, with id 1.
 */
public final class SingleFieldStubEncoderC implements Handler2 {
    public static final SingleFieldStubEncoderC INSTANCE = new SingleFieldStubEncoderC();
    static {
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(1, EncodingMode.DEFAULT)));
    }

    @Override // encoding.Handler2
    public final void handle(Object obj, Object obj2) {
        // For a null obj, a non-Event obj2 fails this cast, else NullPointerException follows;
        // non-null obj throws ClassCastException.
        if (obj == null) {
            Event event = (Event) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
