// Stand-in for an event-channel plugin: the sink its stream handler hands it while the Dart side listens.
package events;

import messaging.EventEmitter;

public class EventPlugin {
    public EventEmitter eventSink;
}
