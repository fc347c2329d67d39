package app.coroutine;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.DataStoreValue;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import persistence.Pump;

public class TaskHandlerTest {

    @Test
    public void updateNoticesRereadTheStoreOnlyOnceItHasBeenRead() throws Exception {
        AtomicInteger reads = new AtomicInteger();
        Pump pump = new Pump(() -> "version " + reads.incrementAndGet());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.flowOf(Unit.INSTANCE).collect(new TaskHandler(pump, 4), cont));
        assertEquals(0, reads.get());

        pump.source.set(new DataStoreValue("version 0"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.flowOf(Unit.INSTANCE, Unit.INSTANCE).collect(new TaskHandler(pump, 4), cont));
        assertEquals(2, reads.get());
        assertEquals("version 2", ((DataStoreValue) pump.source.get()).value);
    }
}
