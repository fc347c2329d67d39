// Stands in for Firebase encoders' ProtobufEncoder.Builder under its R8 name: Y the object encoders, Z the value encoders, i0 the fallback, which fails.
package app.codec;

import java.util.HashMap;

public final class s1_2 {
    public final HashMap<Class<?>, Object> Y = new HashMap<>();
    public final HashMap<Class<?>, Object> Z = new HashMap<>();
    public q1_2 i0 = (value, context) -> {
        throw new b8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };

    public s1_2(int unused) {
    }
}
