package b8;

import com.google.firebase.encoders.ObjectEncoder;

/** An object encoder. */
public interface d_2 extends a_2 {
    /** The encoder as Firebase's encoders call it, with their own context. */
    static ObjectEncoder<Object> of(a_2 encoder) {
        return (value, context) -> encoder.a(value, e_2.of(context));
    }
}
