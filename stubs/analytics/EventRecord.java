// Stands in for Firebase Analytics' screen record (measurement internals): a screen's name, class and time.
package analytics;

public final class EventRecord {
    public final String name;
    public final long timestamp;
    public final String screenClass;

    public EventRecord(String name, long timestamp, String screenClass) {
        this.name = name;
        this.timestamp = timestamp;
        this.screenClass = screenClass;
    }
}
