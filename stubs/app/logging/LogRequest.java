// Stands in for datatransport's BatchedLogRequest: the log requests sent in one batch.
package app.logging;

import java.util.List;

public final class LogRequest {
    public final List<Object> logRequests;

    public LogRequest(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
