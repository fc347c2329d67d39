// Stands in for Firebase Analytics' event logger (measurement internals; its service is a host): it keeps what it is given.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class EventSink {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(long timestamp, Object value, String origin, String name) {
        events.add(new Object[] {timestamp, value, origin, name});
    }
}
