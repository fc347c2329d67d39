/*
 * Checks behaviours of ConnectivityFlowHandler, each chosen by its constructor arguments, which
 * mostly end in a case number. Each handler is fed a fixed flow under runBlocking, and the test
 * then inspects what it forwarded or changed. The shared next collector records every value passed
 * downstream in out.
 */
package app.flow.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Context;
import android.os.PowerManager;
import app.camera.task.SuspendTask;
import app.core.ConnectUpdate;
import app.core.Camera2CameraController;
import app.core.ConnectionState;
import app.core.DisconnectUpdate;
import app.core.FrameProcessor;
import app.core.Snapshot;
import app.tasks.AbortFlowException;
import app.tasks.CameraError;
import app.tasks.ControllerState;
import app.tasks.ContextHolder;
import app.tasks.ListenerHolder;
import app.tasks.PipeEntry;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityFlowHandlerTest {

    private final List<Object> out = new ArrayList<>();
    /**
     * Appends each value to out and returns Unit without suspending.
     */
    private final FlowCollector<Object> next = (value, cont) -> {
        out.add(value);
        return Unit.INSTANCE;
    };

    /**
     * Runs on the calling thread, and an exception thrown by the collector propagates out of
     * runBlocking to the test.
     */
    private static void collect(FlowCollector<Object> collector, Object... values) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.flowOf(values).collect(collector, cont));
    }

    @Test
    public void takeWhileFirstAndOnEachGiveTheirOperatorsResults() throws Exception {
        // Values pass while they are below 3, and 5 aborts the flow with an exception naming this
        // handler, so 1, 2, 5, 1 forwards only 1 and 2.
        ConnectivityFlowHandler takeWhile = new ConnectivityFlowHandler(value -> (Integer) value < 3, next);
        try {
            collect(takeWhile, 1, 2, 5, 1);
        } catch (AbortFlowException e) {
            assertSame(takeWhile, e.owner);
        }
        assertEquals(Arrays.asList(1, 2), out);

        Ref.ObjectRef<Object> found = new Ref.ObjectRef<>();
        Function2<Object, Object, Object> isEven = (value, cont) -> (Integer) value % 2 == 0;
        // Stops at the first even value and stores it: 1 is skipped, 4 is kept, and 6 never
        // replaces it.
        ConnectivityFlowHandler first = new ConnectivityFlowHandler(isEven, found, 2);
        try {
            collect(first, 1, 4, 6);
        } catch (AbortFlowException e) {
            assertSame(first, e.owner);
        }
        assertEquals(4, found.element);

        out.clear();
        // With UNLIMITED capacity the handler's sends never suspend; two values forwarded
        // downstream leave two ticks buffered.
        Channel<Object> sent = ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        collect(new ConnectivityFlowHandler(next, new SuspendTask(sent, "tick", null, 3), 3), "a", "b");
        assertEquals(Arrays.asList("a", "b"), out);
        // Closing lets consumeAsFlow finish once the buffered ticks are read.
        sent.close(null);
        out.clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.consumeAsFlow(sent).collect(next, cont));
        assertEquals(Arrays.asList("tick", "tick"), out);
    }

    @Test
    public void cameraUpdatesDriveTheSessionAndTheController() throws Exception {
        // The unconfined dispatcher starts launched work in the calling thread.
        FrameProcessor processor = new FrameProcessor(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        Ref.ObjectRef<Object> processorRef = new Ref.ObjectRef<>();
        processorRef.element = processor;
        Camera2CameraController session = new Camera2CameraController(JobKt.Job(null));
        ConnectivityFlowHandler handler = new ConnectivityFlowHandler(processorRef, session, 5);
        Snapshot device = new Snapshot(null);

        // A connect update stores the snapshot as the processor's config and sets its state to
        // CREATED.
        collect(handler, new ConnectUpdate(device));
        assertSame(device, processor.getConfig());
        assertEquals(ConnectionState.CREATED, processor.getState());

        // Error 4 closes the processor, puts the controller in ERROR, completes its close signal
        // and cancels its job.
        collect(handler, new DisconnectUpdate(new CameraError(4)));
        assertEquals(ConnectionState.CLOSED, processor.getState());
        assertEquals(ControllerState.ERROR, session.getStatus());
        assertTrue(session.getCloseSignal().getClosed().isCompleted());
        assertTrue(session.getJob().isCancelled());

        Camera2CameraController orderly = new Camera2CameraController(JobKt.Job(null));
        // Error 6 leaves the controller DISCONNECTED instead, and a disconnect with no error
        // closes it.
        collect(new ConnectivityFlowHandler(processorRef, orderly, 5), new DisconnectUpdate(new CameraError(6)));
        assertEquals(ControllerState.DISCONNECTED, orderly.getStatus());
        collect(new ConnectivityFlowHandler(processorRef, orderly, 5), new DisconnectUpdate(null));
        assertEquals(ControllerState.CLOSED, orderly.getStatus());
        // A closed controller is left as it is.
        collect(new ConnectivityFlowHandler(processorRef, orderly, 5), new DisconnectUpdate(new CameraError(4)));
        assertEquals(ControllerState.CLOSED, orderly.getStatus());
    }

    @Test
    public void anAvailablePipeNotifiesItsListenersOnly() throws Exception {
        List<Object> notified = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder(Arrays.asList(unit -> notified.add(unit)));
        // The listener fires only for the entry whose id matches the handler's "0", so entry "1"
        // adds nothing and one Unit is recorded.
        collect(new ConnectivityFlowHandler("0", holder, 4), new PipeEntry("1"), new PipeEntry("0"));
        assertEquals(Arrays.asList(Unit.INSTANCE), notified);
    }

    @Test
    public void eachValueBecomesTheScreensInteractiveState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With the screen set non-interactive, each value is replaced downstream by the
        // interactive flag, here false.
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        collect(new ConnectivityFlowHandler(next, new ContextHolder(context), 0), "tick");
        assertEquals(Arrays.asList(false), out);
    }
}
