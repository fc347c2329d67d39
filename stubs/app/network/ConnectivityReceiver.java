// Stands in for connectivity_plus' ConnectivityBroadcastReceiver: the event sink that gets the network states, and the connectivity holder.
package app.network;

public class ConnectivityReceiver {
    public final messaging.EventEmitter events;
    public final Connectivity connectivity;

    public ConnectivityReceiver(messaging.EventEmitter events, Connectivity connectivity) {
        this.events = events;
        this.connectivity = connectivity;
    }

    /** connectivity_plus' Connectivity: the system's connectivity manager. */
    public static class Connectivity {
        public final Object manager;

        public Connectivity(Object manager) {
            this.manager = manager;
        }
    }
}
