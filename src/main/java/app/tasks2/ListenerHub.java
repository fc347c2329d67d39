package app.tasks2;

// Notifies its listeners, one posted task each.
public final class ListenerHub {
    public void notifyListener(HubListener listener) {
        listener.onNotified(this);
    }
}
