/*
 * Singleton b8.d_2 implementation that holds no state; class initialisation, triggered by first
 * use such as reading INSTANCE, runs the static block once.
 */
package app.codec;

import app.bridge.PropertyMaps;

public final class DoubleFieldStubEncoderC implements b8.d_2 {
    public static final DoubleFieldStubEncoderC INSTANCE = new DoubleFieldStubEncoderC();

    static {
        // Builds descriptors for field numbers 1 and 2, both in DEFAULT mode, and passes each to
        // PropertyMaps.seal.
        PropertyMaps.seal(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(1, EncodingMode.DEFAULT)));
        PropertyMaps.seal(PropertyMaps.of(ProtoField.class, new ProtoFieldImpl(2, EncodingMode.DEFAULT)));
    }

    // Never encodes: null input throws NullPointerException, anything else ClassCastException.
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
