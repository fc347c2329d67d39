/*
 * All of the work happens at class initialization, which binds DataPayloadType to one PayloadCodec
 * per id, all in DEFAULT mode. The handle method never returns normally.
 */
package app.codec;

import app.bridge.BindingRegistry;
import encoding.Event;
import encoding.Handler2;

/**
 * Registers fourteen PayloadCodec bindings for DataPayloadType, with ids 1 through 14 in ascending
 * order.
 */
public final class FourteenFieldStubEncoder implements Handler2 {
    /**
     * Declared before the static block, so INSTANCE is already set while the registrations run.
     * The first read of INSTANCE initializes the class, and that runs the block once.
     */
    public static final FourteenFieldStubEncoder INSTANCE = new FourteenFieldStubEncoder();
    static {
        // Each line adds one binding. The ids run from 1 to 14 with no gap or repeat, so adding an
        // id takes one more register line.
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(1, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(2, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(3, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(4, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(5, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(6, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(7, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(8, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(9, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(10, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(11, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(12, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(13, EncodingMode.DEFAULT)));
        BindingRegistry.register(BindingRegistry.createBinding(DataPayloadType.class, new PayloadCodec(14, EncodingMode.DEFAULT)));
    }

    @Override // encoding.Handler2
    public final void handle(Object obj, Object obj2) {
        // A null obj throws NullPointerException through throw null. Any other obj gets
        // ClassCastException below.
        if (obj == null) {
            // If obj2 is non-null and not an Event, this cast throws ClassCastException before the
            // NullPointerException.
            Event event = (Event) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
