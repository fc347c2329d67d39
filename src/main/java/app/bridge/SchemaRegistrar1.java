/*
 * Exposes a single b8.d_2 instance. When the class is initialized it makes one j1_2.r
 * registration, built by m.v_2.u from s_2.class and a p_2 made from 1 and r_2.DEFAULT.
 */
package app.bridge;

import app.bridge.j1_2;
import app.bridge.p_2;
import app.bridge.r_2;
import app.bridge.s_2;

public final class SchemaRegistrar1 implements b8.d_2 {
    public static final SchemaRegistrar1 INSTANCE = new SchemaRegistrar1();

    static {
        // This runs once, after INSTANCE is assigned, because static initializers run in the order
        // they appear in the text.
        Class<s_2> extractor1 = s_2.class;
        r_2 policy = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor1, new p_2(1, policy)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            b8.e_2 encoderContext = (b8.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
