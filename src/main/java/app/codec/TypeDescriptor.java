package app.codec;

/** A proto field property: ProtoFieldImpl under this name. */
public final class TypeDescriptor extends ProtoFieldImpl {
    public TypeDescriptor(int tag, EncodingMode mode) {
        super(tag, mode);
    }
}
