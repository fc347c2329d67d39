// Stands in for Google datatransport's DefaultScheduler: the backends by name, the events it stored for upload, and the guard that stores them.
package scheduling;

import app.scheduling.EventScheduler;
import app.transport.BackendContext;
import backends.Backend;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import transport.EventRecord;

public final class Scheduler implements EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");

    public final Map<String, Backend> backendRegistry;
    public final Guard guard = new Guard();
    /** The stored events of each transport context, oldest first. */
    public final Map<BackendContext, List<EventRecord>> eventStore = new LinkedHashMap<>();

    public Scheduler(Map<String, Backend> backendRegistry) {
        this.backendRegistry = backendRegistry;
    }

    /** Runs each task alone, as the event store's transaction does. */
    public static final class Guard {
        public synchronized void runGuarded(Runnable task) {
            task.run();
        }
    }
}
