package app.bridge;

import app.codec.EncodingMode;
import app.codec.ProtoFieldImpl;

/** A proto field property: ProtoFieldImpl under this name. */
public final class ProtoFieldValue extends ProtoFieldImpl {
    public ProtoFieldValue(int tag, app.bridge.IntEncoding mode) {
        super(tag, EncodingMode.valueOf(mode.name()));
    }
}
