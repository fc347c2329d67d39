// Stands in for Firebase encoders' ProtobufDataEncoderContext under its R8 name: writes each field as protobuf wire format under its @Protobuf tag; nested objects go through their registered encoder.
package app.codec;

import b8.c_2;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class r1_2 implements b8.e_2 {
    private final ByteArrayOutputStream out;
    private final HashMap objectEncoders;
    private final HashMap valueEncoders;
    private final q1_2 fallback;

    public r1_2(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, q1_2 fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public void a(c_2 field, Object value) throws IOException {
        if (value == null) {
            return;
        }
        // A field without a @Protobuf annotation is written with tag 0 here, whereas Firebase's
        // encoder throws an EncodingException.
        int tag = 0;
        for (Object property : field.b.values()) {
            if (property instanceof Protobuf) {
                tag = ((Protobuf) property).tag();
            }
        }
        if (value instanceof Boolean) {
            varint(tag << 3);
            varint((Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long) {
            varint(tag << 3);
            varint(((Number) value).longValue());
        } else if (value instanceof String) {
            bytes(tag, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            bytes(tag, (byte[]) value);
        } else {
            // Doubles, floats, collections and maps also land here, unlike Firebase, which writes
            // them directly; valueEncoders is never used.
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            b8.a_2 encoder = (b8.a_2) objectEncoders.get(value.getClass());
            (encoder != null ? encoder : fallback).a(value, new r1_2(nested, objectEncoders, valueEncoders, fallback));
            bytes(tag, nested.toByteArray());
        }
    }

    private void bytes(int tag, byte[] data) {
        varint((tag << 3) | 2);
        varint(data.length);
        out.write(data, 0, data.length);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
