/*
 * A stub handler: loading the class registers its bindings, and handle always throws.
 */
package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Registers two PayloadCodec bindings for DataPayloadType, with ids 1 and 2.
 */
public final class DoubleFieldStubEncoderI implements Handler2 {
    /**
     * Static initializers run in textual order, so this assignment precedes both register calls.
     */
    public static final DoubleFieldStubEncoderI INSTANCE = new DoubleFieldStubEncoderI();
    static {
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(2, EncodingMode.DEFAULT)));
    }

    @Override // encoding.Handler2
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            // When obj2 is non-null and not an Event, this cast throws ClassCastException before
            // throw null is reached.
            Event event = (Event) obj2;
            throw null;
        }
        // Any non-null obj ends here.
        throw new ClassCastException();
    }
}
