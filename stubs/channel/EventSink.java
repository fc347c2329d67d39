// Stand-in for CameraX camera-pipe's event sink (not served): it keeps the events posted to it.
package channel;

import java.util.ArrayList;
import java.util.List;

import core.EventWrapper;

public final class EventSink {
    public final List<EventWrapper> events = new ArrayList<>();

    public void post(EventWrapper event) {
        events.add(event);
    }
}
