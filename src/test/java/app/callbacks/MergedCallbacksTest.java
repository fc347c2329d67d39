/*
 * Tests two callback types whose behavior is picked by an int given at construction:
 * ActionDispatcher, used through invoke, and ServiceCallback, used through g. Each case builds one
 * with a target and a number, then checks the effect. The effects covered are text delivery,
 * completion, element formatting, capture matching, graph creation, job cancellation and pruning
 * of superseded camera requests.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureResult;
import app.core.a3_2;
import app.core.b3;
import app.core.z2_2;
import background.GraphFactory;
import collections.Elements;
import core.Capture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import org.junit.Test;
import pipe.CameraInput;
import pipe.ProviderEntry;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sync.CancelHandle;
import sync.Completer;

@RunWith(RobolectricTestRunner.class)
public class MergedCallbacksTest {
    @Test
    public void dispatchersAdaptNullTextCompleteGuardSelfAndMatchCaptures() {
        List<String> heard = new ArrayList<>();
        // With 16, the outer dispatcher passes a null text to the inner listener as an empty
        // string, while "up" passes through unchanged.
        ActionDispatcher text = new ActionDispatcher(new ActionDispatcher((StringListener) heard::add, 0), 16);
        text.invoke(null);
        text.invoke("up");
        assertEquals(List.of("", "up"), heard);
        Completer completer = new Completer();
        // Handing an exception to this dispatcher still marks the completer as done.
        new ActionDispatcher(completer, (CancelHandle) null).invoke(new IllegalStateException());
        assertTrue(completer.done);
        CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred(null);
        // With 9, the deferred is completed with Unit whatever the argument.
        new ActionDispatcher(job, 9).invoke(null);
        assertEquals(Unit.INSTANCE, job.getCompleted());
        Elements<Object> self = new Elements<Object>() {
            public Iterator<Object> iterator() { return Collections.emptyIterator(); }
            public int size() { return 0; }
        };
        // With 8, an element is formatted as text, and the collection itself is shown as "(this
        // Collection)", as AbstractCollection.toString does.
        assertEquals("(this Collection)", new ActionDispatcher(self, 8).invoke(self));
        assertEquals("3", new ActionDispatcher(self, 8).invoke(3));
        // With 18, a capture matches when its AE mode is among the listed values, so mode 1
        // matches and mode 0 does not.
        ActionDispatcher matcher = new ActionDispatcher(Map.of(CaptureResult.CONTROL_AE_MODE, List.of(1)), 18);
        assertEquals(true, matcher.invoke(new Capture(Map.of(CaptureResult.CONTROL_AE_MODE, List.of(1)))));
        assertEquals(false, matcher.invoke(new Capture(Map.of(CaptureResult.CONTROL_AE_MODE, List.of(0)))));
        ProviderEntry graphs = new ProviderEntry();
        ActionDispatcher create = new ActionDispatcher(new GraphFactory(graphs), 6);
        // Two creations for the same camera id give two separate graphs, each stored under its own
        // name that starts with CameraGraph-.
        create.invoke(new CameraInput("0"));
        create.invoke(new CameraInput("0"));
        assertEquals(2, graphs.graphs.size());
        assertTrue(graphs.graphs.keySet().iterator().next().startsWith("CameraGraph-"));
        graphs.closed = true;
        // Once the provider entry is closed, creating another graph throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> create.invoke(new CameraInput("1")));
    }

    @Test
    public void callbacksCancelAJobAndPruneSupersededCameraRequests() {
        kotlinx.coroutines.Job job = JobKt.Job(null);
        // Given JobSupport.cancelInternal and selector 4, the callback cancels the job with the
        // throwable it receives.
        new ServiceCallback(1, job, JobSupport.class, "cancelInternal", "cancelInternal(Ljava/lang/Throwable;)V", 0, 0, 4).g(new IllegalStateException());
        assertTrue(job.isCancelled());

        ServiceCallback prune = new ServiceCallback(1, null, Object.class, "prune", "prune(Ljava/util/List;)V", 0, 0, 7);
        CompletableDeferred<Object> first = CompletableDeferredKt.CompletableDeferred(null), later = CompletableDeferredKt.CompletableDeferred(null);
        z2_2 barrier = new z2_2();
        b3 latest = new b3("0", later);
        List<Object> requests = new ArrayList<>(List.of(new b3("0", first), barrier, latest));
        // The earlier camera 0 request is dropped because the later one for the same id supersedes
        // it, while the barrier stays in place.
        prune.g(requests);
        assertEquals(List.of(barrier, latest), requests);
        later.complete(Unit.INSTANCE);
        // Completing the kept request also completes the one that was dropped.
        assertTrue(first.isCompleted());
        // A close-all request completes every earlier request through its own completion.
        CompletableDeferred<Object> closing = CompletableDeferredKt.CompletableDeferred(null), all = CompletableDeferredKt.CompletableDeferred(null);
        a3_2 closeAll = new a3_2(all);
        requests = new ArrayList<>(List.of(new b3("1", closing), closeAll));
        // The close-all request removes every earlier request and is itself kept.
        prune.g(requests);
        assertEquals(List.of(closeAll), requests);
        all.complete(Unit.INSTANCE);
        // Completing the close-all request completes the removed request through its own
        // completion.
        assertTrue(closing.isCompleted());
    }
}
