/*
 * Tests FlowCollectorAdapter on a Pump whose reader counts its reads, and MultiStepCoroutine
 * passing camera connect and disconnect updates into a Store. Emitting a change notice rereads the
 * pump only once its source already holds a value, and a connect update reaches the store with its
 * device wrapped in the store's current sink.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.ConnectUpdate;
import app.core.DisconnectUpdate;
import app.core.Snapshot;
import app.core.Store;
import app.tasks.DataStoreValue;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import persistence.Pump;

public class FlowCollectorAdapterTest {

    @Test
    public void updateNoticesRereadTheStoreOnlyOnceItHasBeenRead() throws Exception {
        AtomicInteger reads = new AtomicInteger();
        // Each read bumps the counter and returns "version" plus the new count, so reads.get()
        // counts the rereads.
        Pump pump = new Pump(() -> "version " + reads.incrementAndGet());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new FlowCollectorAdapter(pump, 4).emit(Unit.INSTANCE, cont));
        // With nothing in pump.source yet, the notice causes no read.
        assertEquals(0, reads.get());

        // Putting a value into the source marks the store as read, so later notices reread it.
        pump.source.set(new DataStoreValue("version 0"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> {
                    FlowCollectorAdapter handler = new FlowCollectorAdapter(pump, 4);
                    handler.emit(Unit.INSTANCE, cont);
                    return handler.emit(Unit.INSTANCE, cont);
                });
        // Two notices caused two reads, and the source now holds the second result.
        assertEquals(2, reads.get());
        assertEquals("version 2", ((DataStoreValue) pump.source.get()).value);
    }

    @Test
    public void cameraStatesReachTheStoreWithTheOpenDeviceWrapped() throws Exception {
        Store store = new Store();
        Snapshot device = new Snapshot(null);
        DisconnectUpdate closed = new DisconnectUpdate(null);
        // Runs a connect update and then a disconnect update through the same store, each in its
        // own blocking collection.
        for (Object state : new Object[] {new ConnectUpdate(device), closed}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> new MultiStepCoroutine(FlowKt.flowOf(state), store, null, 17).invoke(scope, cont));
            if (state != closed) {
                assertSame(device, store.current.sink);
                // The connect state kept in the store carries the store's current wrapper, not the
                // raw device.
                assertSame(store.current, ((ConnectUpdate) store.states.getValue()).sink);
            }
        }
        // The disconnect update is kept as it was sent.
        assertSame(closed, store.states.getValue());
    }
}
