package app.codec;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

/** A field's proto tag and int encoding, as the Protobuf property Firebase's proto encoder reads. */
public class ProtoFieldImpl implements Protobuf {
    public final int tag;
    public final EncodingMode mode;

    public ProtoFieldImpl(int tag, EncodingMode mode) {
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.values()[mode.ordinal()];
    }
}
