/*
 * Tests three kinds of CoroutineTask, each run to completion under runBlocking. A service
 * broadcast task (7) stops the VPN service, removes its pending timeout and finishes its lease
 * only once, however many times it runs. A settings fetch task (4) passes the parsed JSON to
 * onSuccess, or passes a message to onError when the status is not 200. Locked tasks that share a
 * LockHolder run their blocks one after another, with any children a block launches included. The
 * HTTPS settings come from a local SettingsServer.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import net.Endpoint;
import org.json.JSONObject;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.l0_2;
import app.nativeshim.MultiRoleHandler;
import com.mivario.clash.ServiceBroadcastReceiver;
import com.mivario.clash.service.VpnService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import locking.LockHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoroutineTaskTest {

    /**
     * Runs the task's suspend body on the calling thread and blocks until it returns, so the
     * assertions after it see every effect of the task.
     */
    private static Object run(CoroutineTask task) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.run((Continuation) cont));
    }

    @Test
    public void aServiceBroadcastIsHandledAndItsLeaseFinishedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MultiRoleHandler request = new MultiRoleHandler();
        AtomicInteger finished = new AtomicInteger();
        // The lease is an l0_2 whose call increments the counter, so the final assertion counts
        // how many times the lease was finished.
        request.lease = (l0_2) finished::incrementAndGet;
        Runnable timeout = () -> { };
        // Posts a do-nothing timeout so the test can later check that handling the broadcast
        // removed it from the receiver's handler.
        ServiceBroadcastReceiver.handler.postDelayed(timeout, 9000);
        // The STOP action follows the BroadcastAction form: the package name followed by
        // .intent.action.STOP.
        CoroutineTask task = new CoroutineTask(new ServiceBroadcastReceiver(), app.getPackageName() + ".intent.action.STOP",
                timeout, request, 7);

        run(task);
        // Robolectric records the service that was stopped, and its component must be VpnService.
        assertEquals(VpnService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(ServiceBroadcastReceiver.handler.hasCallbacks(timeout));
        // The same task runs a second time, but the lease must not be finished again, so the
        // counter stays at 1.
        run(task);
        assertEquals(1, finished.get());
    }

    @Test
    public void settingsAreFetchedWithTheHeadersAndAnyOtherStatusIsAnError() throws Exception {
        try (SettingsServer server = new SettingsServer(exchange -> {
            // The handler answers 200 only when both the installation header and the JSON Accept
            // header arrive, and 403 with the same body otherwise, so the request made without
            // extra headers takes the error path.
            boolean known = "app-1".equals(exchange.getRequestHeaders().getFirst("X-Installation"))
                    && "application/json".equals(exchange.getRequestHeaders().getFirst("Accept"));
            byte[] body = "{\n\"sessions_enabled\": true\n}".getBytes("UTF-8");
            exchange.sendResponseHeaders(known ? 200 : 403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        })) {
            URL url = server.url;
            List<Object> results = new ArrayList<>();
            Function2<Object, Object, Object> onSuccess = (json, cont) -> results.add(((JSONObject) json).optBoolean("sessions_enabled"));
            Function2<Object, Object, Object> onError = (message, cont) -> results.add(message);
            // Both callbacks append to the same list, so the order of the entries shows which path
            // each request took.
            run(new CoroutineTask(new Endpoint(url), Collections.singletonMap("X-Installation", "app-1"), onSuccess, onError, 4));
            run(new CoroutineTask(new Endpoint(url), Collections.emptyMap(), onSuccess, onError, 4));
            // The first request yields the parsed sessions_enabled flag. The 403 reaches onError
            // as the text "Bad response code: 403", not as a thrown exception.
            assertEquals(Arrays.asList(true, "Bad response code: 403"), results);
        }
    }

    @Test
    public void lockedBlocksRunOneAtATimeChildrenIncluded() throws Exception {
        LockHolder holder = new LockHolder();
        List<String> order = new ArrayList<>();
        Function2<CoroutineScope, Continuation<? super Object>, Object> first = (scope, cont) -> {
            order.add("first");
            // The child is launched in the first block's scope, and the expected order shows that
            // the lock is held until this child has also run.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (child, c) -> {
                order.add("first's child");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function2<CoroutineScope, Continuation<? super Object>, Object> second = (scope, cont) -> order.add("second");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            // Both tasks share one LockHolder and are launched one after the other. The assertion
            // then requires the second block to wait until the first block and its child have both
            // run.
            for (CoroutineTask task : Arrays.asList(new CoroutineTask(holder, first), new CoroutineTask(holder, second))) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, c) -> task.run((Continuation) c));
            }
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("first", "first's child", "second"), order);
    }
}
