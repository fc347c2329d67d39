// Stand-in for datatransport's TransportContext under the name the files use.
package app.transport;

import app.priority.SendPriority;

public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final SendPriority priority;

    public BackendContext(String backendName, byte[] extras, SendPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
