/*
 * Exercises the protobuf encoders. A ProtobufEncoder built with two registered message encoders
 * writes each field under its tag, and the stub encoders fail with a cast or null error on the
 * inputs tried here.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import org.junit.Test;

public class EncodersTest {
    private static ProtobufEncoder encoder() {
        return ProtobufEncoder.builder()
                .registerEncoder(ErrorInfo.class, b8.d_2.of(ErrorCodeEncoder.INSTANCE))
                .registerEncoder(InferenceLogEvent.class, b8.d_2.of(InferenceStatsEncoder.INSTANCE))
                .build();
    }

    @Test
    public void messagesAreWrittenUnderTheirTags() {
        // In protobuf wire format a tag byte is the field number shifted left three bits plus the
        // wire type, so 0x08 is field 1 as a varint and 0x10 is field 2, each followed by its
        // small value as one varint byte.
        assertArrayEquals(new byte[] {0x08, 5}, encoder().encode(new ErrorInfo(5)));
        // The null third field adds nothing to the output, which leaves only fields 1 and 2.
        assertArrayEquals(new byte[] {0x08, 3, 0x10, 7}, encoder().encode(new InferenceLogEvent(3, 7, null)));
    }

    @Test
    public void stubEncodersRejectEveryValue() {
        assertThrows(ClassCastException.class, () -> DoubleFieldStubEncoderE.INSTANCE.accept("value", null));
        assertThrows(NullPointerException.class, () -> SingleFieldStubEncoderA.INSTANCE.handle(null, (encoding.Event) (f, v) -> { }));
        assertThrows(ClassCastException.class, () -> ObjectEncoderSeventeen.INSTANCE.a(null, "not a context"));
        assertThrows(ClassCastException.class, () -> b8.d_2.of(DoubleFieldStubEncoderA.INSTANCE).encode(1, null));
    }
}
