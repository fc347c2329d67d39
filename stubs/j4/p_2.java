// Stands in for Google datatransport's transport factory: one transport per name and encoding.
package j4;

import g4.b_2;
import java.util.HashMap;
import java.util.Map;

public final class p_2 {
    private final Map<String, q_2> transports = new HashMap<>();

    public synchronized q_2 getTransport(String name, b_2 encoding) {
        return transports.computeIfAbsent(name + "/" + encoding.name, key -> new q_2(name, encoding));
    }
}
