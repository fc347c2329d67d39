/*
 * Class initialization first builds INSTANCE, whose initializer comes before the static block, and
 * then registers the three DataPayloadType bindings in id order. The handle method has no path
 * that returns.
 */
package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Registers PayloadCodec bindings for DataPayloadType with ids 3, 4 and 5. Ids 1 and 2 are not
 * registered here.
 */
public final class TripleFieldStubEncoderM implements Handler2 {
    public static final TripleFieldStubEncoderM INSTANCE = new TripleFieldStubEncoderM();
    static {
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(3, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(4, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(5, EncodingMode.DEFAULT)));
    }

    @Override // encoding.Handler2
    public final void handle(Object obj, Object obj2) {
        // With a null obj, obj2 is cast to Event first, so a non-null obj2 of another type gives
        // ClassCastException before throw null raises NullPointerException. Any non-null obj gives
        // ClassCastException.
        if (obj == null) {
            Event event = (Event) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
