// Stands in for the camera library's reference tracker: a count raised under its lock, and the events it was handed.
package app.tasks2;

import java.util.ArrayList;
import java.util.List;

import app.cameracore.ConnectionEvent;

public final class ReferenceTracker {
    public final Object lock = new Object();
    public int count;
    public final List<ConnectionEvent> events = new ArrayList<>();

    public void track(ConnectionEvent event) {
        synchronized (lock) {
            events.add(event);
        }
    }
}
