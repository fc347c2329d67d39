package app.events;

/** The encoder and context types under the names Events.Handler2 and Events.Event. */
public final class Events {
    public interface Handler2 extends app.events.Handler2 {
    }

    public interface Event extends app.events.Event {
    }
}
