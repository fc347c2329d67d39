/*
 * Static initialization assigns INSTANCE, then binds DataPayloadType to four PayloadCodecs with
 * ids 1 to 4 in DEFAULT mode. handle always throws: NullPointerException from throw null when the
 * first argument is null, and ClassCastException otherwise.
 */
package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Registers four PayloadCodec bindings for DataPayloadType, with ids 1 to 4.
 */
public final class QuadFieldStubEncoderG implements Handler2 {
    public static final QuadFieldStubEncoderG INSTANCE = new QuadFieldStubEncoderG();
    static {
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(3, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(4, EncodingMode.DEFAULT)));
    }

    @Override // encoding.Handler2
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            // This cast runs before throw null, so a non-null second argument that is not an Event
            // throws ClassCastException instead.
            Event event = (Event) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
