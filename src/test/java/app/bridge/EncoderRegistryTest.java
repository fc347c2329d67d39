/*
 * Checks EncoderRegistry.SHARED from two sides. A recording config lists every class the registry
 * registers. A protobuf encoder built from the registry encodes field-less messages to zero bytes
 * and refuses a value of the wrong type.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class EncoderRegistryTest {
    /**
     * Records each class that is given an object encoder and fails on any value encoder, so the
     * test also proves that only object encoders are registered.
     */
    private static final class Recording implements EncoderConfig<Recording> {
        final List<Class<?>> keys = new ArrayList<>();

        @Override
        public <U> Recording registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
            keys.add(type);
            return this;
        }

        @Override
        public <U> Recording registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
            throw new AssertionError(type);
        }
    }

    @Test
    public void everyRegistrationIsMadeAndEachEncoderIsFoundForItsClass() {
        Recording recording = new Recording();
        EncoderRegistry.SHARED.configure(recording);
        List<Class<?>> keys = recording.keys;
        // 200 distinct keys and 200 registrations together mean that no class is registered twice.
        assertEquals(200, new HashSet<>(keys).size());
        assertEquals(200, keys.size());
        assertTrue(keys.contains(ChannelUtils.class));

        ProtobufEncoder proto = ProtobufEncoder.builder().configureWith(EncoderRegistry.SHARED).build();
        // A message type with no fields encodes to nothing; Encoder158 refuses any value.
        assertEquals(0, proto.encode(new Message1()).length);
        assertEquals(0, proto.encode(new shared.Message18()).length);
        assertThrows(ClassCastException.class, () -> proto.encode(new ListConfig()));
        byte[] body = {1, 2};
        // Applying the registry to a byte array returns the very same array.
        assertSame(body, EncoderRegistry.SHARED.apply(body));
    }
}
