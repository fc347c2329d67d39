// Stands in for AndroidX core's WindowInsetsCompat under R8's name: the insets of each type (a bit of WindowInsetsCompat.Type).
package o1;

import java.util.HashMap;
import java.util.Map;

public final class q0_2 {
    public final Map<Integer, i1.b_2> insets;

    public q0_2(Map<Integer, i1.b_2> insets) {
        this.insets = new HashMap<>(insets);
    }
}
