// Stands in for Firebase Analytics' session state (measurement internals): the active screen and the worker it belongs to.
package analytics;

public final class SessionState {
    private final Worker worker;
    public String activeKey;
    public EventRecord activeRecord;

    public SessionState(Worker worker) {
        this.worker = worker;
    }

    public Worker getWorker() {
        return worker;
    }
}
