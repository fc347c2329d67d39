// Stand-in for datatransport's Scheduler type; the files call none of its members.
package app.scheduling;

public interface EventScheduler {
}
