// Stands in for AndroidX core's WindowInsetsCompat builder implementation under R8's name: d is setInsets, b is build.
package o1;

import java.util.HashMap;
import java.util.Map;

public abstract class c0_2 {
    private final Map<Integer, i1.b_2> insets;

    protected c0_2(q0_2 from) {
        insets = new HashMap<>(from.insets);
    }

    public void d(int typeMask, i1.b_2 value) {
        for (int type = 1; type != 0; type <<= 1) {
            if ((typeMask & type) != 0) {
                insets.put(type, value);
            }
        }
    }

    public q0_2 b() {
        return new q0_2(insets);
    }
}
