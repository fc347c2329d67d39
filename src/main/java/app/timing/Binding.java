package app.timing;

import app.codec.EncodingMode;
import app.codec.ProtoFieldImpl;

/** A proto field property: ProtoFieldImpl under this name. */
public final class Binding extends ProtoFieldImpl {
    public Binding(int tag, app.timing.RegistrationScope mode) {
        super(tag, EncodingMode.valueOf(mode.name()));
    }
}
