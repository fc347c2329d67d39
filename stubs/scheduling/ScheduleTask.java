// Stands in for Google datatransport's DefaultScheduler critical section: role 0 stores a decorated event for its transport context.
package scheduling;

import app.transport.BackendContext;
import java.util.ArrayList;
import transport.EventRecord;

public final class ScheduleTask implements Runnable {
    private final Scheduler scheduler;
    private final BackendContext context;
    private final EventRecord event;

    public ScheduleTask(Scheduler scheduler, BackendContext context, EventRecord event, int role) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.eventStore.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
    }
}
