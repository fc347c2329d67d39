/*
 * Exposes a single b8.d_2 instance. When the class is initialized it makes three j1_2.r
 * registrations. Each is built by m.v_2.u from s_2.class and a p_2 made from r_2.DEFAULT and a
 * number, going 1, 2, 3.
 */
package app.bridge;

import app.bridge.j1_2;
import app.bridge.p_2;
import app.bridge.r_2;
import app.bridge.s_2;

public final class SchemaRegistrar3 implements b8.d_2 {
    public static final SchemaRegistrar3 INSTANCE = new SchemaRegistrar3();

    static {
        // The block runs once, after INSTANCE is assigned, and its calls go in ascending order of
        // number.
        Class<s_2> extractor1 = s_2.class;
        r_2 policy = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor1, new p_2(1, policy)));
        // This call differs from the one before only in its number, here 2.
        Class<s_2> extractor2 = s_2.class;
        r_2 policy2 = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor2, new p_2(2, policy2)));
        // The third registration uses the number 3.
        Class<s_2> extractor3 = s_2.class;
        r_2 policy3 = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor3, new p_2(3, policy3)));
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
