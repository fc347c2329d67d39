package app.tasks2;

// A listener that a ListenerHub notifies.
public interface HubListener {
    void onNotified(ListenerHub hub);
}
