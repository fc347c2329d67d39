// Stands in for Google datatransport's runtime (a host: no uploads): one transport factory per destination.
package j4;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class r_2 {
    private static r_2 instance;
    private final Map<Object, p_2> factories = new HashMap<>();

    public static synchronized void b(Context context) {
        if (instance == null) {
            instance = new r_2();
        }
    }

    public static synchronized r_2 a() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public synchronized p_2 c(Object destination) {
        return factories.computeIfAbsent(destination, d -> new p_2());
    }
}
