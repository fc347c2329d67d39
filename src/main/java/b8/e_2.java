package b8;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** The context an object encoder adds its fields to. */
public interface e_2 {
    void a(c_2 field, Object value) throws IOException;

    static e_2 of(ObjectEncoderContext context) {
        return (field, value) -> context.add(field.descriptor(), value);
    }
}
