/*
 * Exposes a single b8.d_2 instance. On class initialization it passes j1_2.r four values, each
 * from m.v_2.u over s_2.class and a p_2 built with r_2.DEFAULT and the numbers 1 through 4.
 */
package app.bridge;

import app.bridge.j1_2;
import app.bridge.p_2;
import app.bridge.r_2;
import app.bridge.s_2;

public final class SchemaRegistrar4b implements b8.d_2 {
    public static final SchemaRegistrar4b INSTANCE = new SchemaRegistrar4b();

    static {
        // Static initializers run in the order they appear, so this block runs once, after
        // INSTANCE, and registers in ascending order.
        Class<s_2> extractor1 = s_2.class;
        r_2 policy = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor1, new p_2(1, policy)));
        // This is the same as the first group, with the number 2.
        Class<s_2> extractor2 = s_2.class;
        r_2 policy2 = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor2, new p_2(2, policy2)));
        // This is the same pattern, with the number 3.
        Class<s_2> extractor3 = s_2.class;
        r_2 policy3 = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor3, new p_2(3, policy3)));
        // This final group uses the number 4.
        Class<s_2> extractor4 = s_2.class;
        r_2 policy4 = r_2.DEFAULT;
        j1_2.r(m.v_2.u(extractor4, new p_2(4, policy4)));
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
