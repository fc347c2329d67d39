/*
 * Exercises four roles of MultiChannelHandler, each chosen by the object and int given to its
 * constructor. The roles are posting a log batch to a local HTTP server, building a heartbeat
 * controller from a stub container, shutting a camera host down through a callback future, and
 * turning a coroutine job into a future. The HTTP test starts a real server with two contexts and
 * stops it before a final request.
 */
package app.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.ze;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import app.cameracore.HttpResponse;
import app.components.Qualified;
import app.container.Holder;
import app.encoding.DataEncoder;
import app.factory.DefaultHeartBeatController;
import app.lazy.OptionalValue;
import app.logging.LogRequest;
import app.plugin.TaggedHandler;
import app.support.AppIdProvider;
import app.support.CallbackFutures;
import app.tasks2.CaptureSession;
import app.tasks2.CameraX;
import app.transport.BackendConfig;
import camera.CameraRegistry;
import camera.CameraUnit;
import encoding.EncoderConfig;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MultiChannelHandler's roles other than the web view's, each built with its kind as its caller builds it. */
@RunWith(RobolectricTestRunner.class)
public class MultiChannelHandlerTest {
    @Test
    public void aLogBatchIsPostedAndItsAnswersRead() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/log", exchange -> {
            // The wait time is sent as the JSON string "1500", yet the response is expected to
            // carry the number 1500. The body is gzip-compressed under a Content-Encoding header,
            // so sendRequest must inflate it before parsing.
            byte[] body = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // With HttpServer, a length of 0 means a chunked body of unknown length, which the
            // gzip stream then writes.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write(body);
            }
        });
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/log");
            // A length of -1 means no body. The Location header is what sendRequest returns as
            // redirectUrl.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        EncoderConfig config = new EncoderConfig();
        config.objectEncoders.put(LogRequest.class, (request, context) -> context.add("logRequest", ((LogRequest) request).logRequests));
        MultiChannelHandler backend = new MultiChannelHandler(new BackendConfig(5000, new DataEncoder(config)), 0);
        try {
            HttpResponse ok = backend.sendRequest(request(base + "/log", new LogRequest(Arrays.asList("event"))));
            assertEquals(200, ok.code);
            assertEquals(1500, ok.nextRequestMillis);
            HttpResponse moved = backend.sendRequest(request(base + "/moved", new LogRequest(Arrays.asList())));
            assertEquals(new URL("http://127.0.0.1/log"), moved.redirectUrl);
            // A batch that no encoder takes is a 400.
            MultiChannelHandler bare = new MultiChannelHandler(new BackendConfig(5000, new DataEncoder(new EncoderConfig())), 0);
            assertEquals(400, bare.sendRequest(request(base + "/log", new LogRequest(Arrays.asList()))).code);
        } finally {
            server.stop(0);
        }
        // After the server stops, the connection fails, and sendRequest reports that as a 500
        // response rather than throwing.
        assertEquals(500, backend.sendRequest(request(base + "/log", new LogRequest(Arrays.asList()))).code);
    }

    private static TaggedHandler request(String url, LogRequest batch) throws Exception {
        return new TaggedHandler(new URL(url), batch, null, 0);
    }

    @Test
    public void theHeartbeatControllerIsBuiltFromTheContainer() {
        Executor executor = MoreExecutors.directExecutor();
        Qualified background = new Qualified(Deprecated.class, Executor.class);
        // Stub container: get answers AppIdProvider with a provider of "app-key" and anything else
        // with the application. getProvider returns its key unchanged, so the test can see which
        // key was asked for. getSetOf wraps the requested class in a singleton.
        Holder container = new Holder() {
            @Override
            public Object get(Class<?> type) {
                return type == AppIdProvider.class ? (AppIdProvider) () -> "app-key" : RuntimeEnvironment.getApplication();
            }

            @Override
            public Object getProvider(Qualified key) {
                return key;
            }

            @Override
            public Set<Object> getSetOf(Class<?> type) {
                return Collections.singleton(type);
            }

            @Override
            public Object getExecutor(Qualified key) {
                return key.equals(background) ? executor : null;
            }
        };
        DefaultHeartBeatController controller = (DefaultHeartBeatController) new MultiChannelHandler(background, 0).create(container);
        assertEquals("app-key", controller.persistenceKey);
        assertSame(executor, controller.executor);
        // Because getProvider echoes its key, this shows the controller asked for the unqualified
        // UserAgentPublisher key.
        assertEquals(Qualified.unqualified(app.factory.UserAgentPublisher.class), controller.userAgentProvider);
    }

    @Test
    public void shutdownClosesTheControlCutsTheSessionAndReleasesEveryCamera() throws Exception {
        ze tracker = new ze(null, null, null);
        tracker.j.set(true);
        CameraX host = new CameraX(tracker, null, MoreExecutors.directExecutor());
        boolean[] closed = {false};
        host.cameraControl = () -> closed[0] = true;
        CaptureSession session = new CaptureSession();
        session.listeners.add("listener");
        // The host holds a session with one listener and a registry with one camera, "0". After
        // shutdown the listeners are cleared, the handle is disabled and the sequence is -1. The
        // registry ends with no cameras, nothing releasing and no release future.
        host.state = new OptionalValue(session);
        host.repository = new CameraRegistry();
        host.repository.cameras.put("0", new CameraUnit(null));

        ListenableFuture<Object> done = CallbackFutures.create(new MultiChannelHandler(host, 1));
        assertTrue(done.isDone());
        assertTrue(closed[0] && session.handle.disabled && session.listeners.isEmpty());
        assertEquals(-1, session.sequence);
        assertTrue(host.repository.cameras.isEmpty() && host.repository.releasing.isEmpty());
        assertNull(host.repository.releaseFuture);
    }

    @Test
    public void aJobIsAFutureThatEndsWithIt() throws Exception {
        // The deferred has a null parent, so only the test completes or cancels it.
        CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> future = CallbackFutures.create(new MultiChannelHandler(job, 0));
        job.complete("done");
        assertTrue(future.isDone());
        CompletableDeferred<Object> cancelled = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> cancelledFuture = CallbackFutures.create(new MultiChannelHandler(cancelled, 0));
        // Cancelling the job must cancel the future, not merely fail it.
        cancelled.cancel(null);
        assertTrue(cancelledFuture.isCancelled());
    }
}
