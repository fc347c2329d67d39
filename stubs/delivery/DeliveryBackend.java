// Stands in for Google datatransport's TransportBackend: it adds its own fields to an event before the event is stored.
package delivery;

import backends.Backend;
import transport.EventRecord;

public interface DeliveryBackend extends Backend {
    EventRecord decorate(EventRecord event);
}
