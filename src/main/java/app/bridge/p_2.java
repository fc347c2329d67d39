package app.bridge;

import app.codec.EncodingMode;
import app.codec.ProtoFieldImpl;

/** A proto field property: ProtoFieldImpl under this name. */
public final class p_2 extends ProtoFieldImpl {
    public p_2(int tag, app.bridge.r_2 mode) {
        super(tag, EncodingMode.valueOf(mode.name()));
    }
}
