// Stand-in for CameraX camera-pipe's event envelope (not served): the event that a sink is given.
package core;

public final class EventWrapper {
    public final CameraEvent event;

    public EventWrapper(CameraEvent event) {
        this.event = event;
    }
}
