// Stands in for kotlinx.coroutines' AbortFlowException (internal there): thrown by a collector to stop its flow early; owner is that collector.
package app.tasks;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
