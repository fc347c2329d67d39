// Stands in for a poller whose next run is scheduled (a flag cleared when the run starts).
package app.polling;

public class Poller {
    public boolean scheduled;
}
