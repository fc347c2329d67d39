// Stands in for datatransport's CctTransportBackend settings: the read timeout and the JSON encoder of log batches.
package app.transport;

import app.encoding.DataEncoder;

public final class BackendConfig {
    public final int readTimeout;
    public final DataEncoder encoder;

    public BackendConfig(int readTimeout, DataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
