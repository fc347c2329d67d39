/*
 * Wraps a recording collector in a ForwardingCollector whose case index selects a mapping, runs a
 * fixed flow through it and compares what came out. Index 0 turns screen broadcasts into booleans,
 * index 3 drops nulls and index 4 unwraps data store states.
 */
package app.flow.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tasks.DataStoreFailure;
import app.tasks.DataStoreValue;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForwardingCollectorTest {

    /**
     * A fresh list per run keeps cases apart, and an exception from the mapping escapes
     * runBlocking to the caller.
     */
    private static List<Object> collect(int caseIndex, Object... values) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        FlowCollector<Object> next = (value, cont) -> {
            out.add(value);
            return Unit.INSTANCE;
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.flowOf(values).collect(new ForwardingCollector(next, caseIndex), cont));
        return out;
    }

    @Test
    public void screenBroadcastsBecomeScreenOnStates() throws Exception {
        assertEquals(Arrays.asList(true, false),
                collect(0, new Intent(Intent.ACTION_SCREEN_ON), new Intent(Intent.ACTION_SCREEN_OFF)));
    }

    @Test
    public void filterNotNullDropsNulls() throws Exception {
        assertEquals(Arrays.asList("a", "b"), collect(3, "a", null, "b"));
    }

    @Test
    public void dataStoreStatesGiveTheirValueOrRethrowTheFailure() throws Exception {
        assertEquals(Arrays.asList("prefs"), collect(4, new DataStoreValue("prefs")));
        IllegalStateException cause = new IllegalStateException("corrupt");
        try {
            collect(4, new DataStoreFailure(cause));
            fail();
        } catch (IllegalStateException e) {
            // The failure's cause is rethrown as the same object, not wrapped.
            assertSame(cause, e);
        }
    }
}
