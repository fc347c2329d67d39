package app.codec;

/** A proto field property: ProtoFieldImpl under this name. */
public final class PayloadCodec extends ProtoFieldImpl {
    public PayloadCodec(int tag, EncodingMode mode) {
        super(tag, mode);
    }
}
