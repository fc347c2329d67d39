// Stands in for Google datatransport's EventInternal: an event's encoded payload and the metadata fields a backend adds.
package transport;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public EventRecord(byte[] payload) {
        this.payload = payload;
    }
}
