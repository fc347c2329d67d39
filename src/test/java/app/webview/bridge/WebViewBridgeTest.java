/*
 * Drives the web view plugin's Pigeon channels the way the Dart side does. Each message is sent
 * through a FlutterEngine's messenger using a codec built over the plugin's own instance manager,
 * so objects are passed by the ids registered there. A success reply is a one-element list, with
 * null for void methods. An error reply is a three-element list that starts with the exception's
 * class name. Calls from the plugin to Dart are captured by replacing the Dart-side handler for a
 * channel. They are posted to the main looper, so they appear only after it is idled. Once the
 * engine is destroyed, no channel replies.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Message;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.measurement.ue;
import com.mivario.clash.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.camera.capture.MultiChannelHandler;
import app.result.ErrorWrapper;
import embedding.FlutterEngine;
import engine.MessengerHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each job is started from the Dart side's place: a message on its Pigeon channel. */
@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    /**
     * Every channel name is this prefix followed by "Api.method", for example "SslError.hasError".
     */
    private static final String PREFIX = "dev.flutter.pigeon.webview_all_android.";
    /**
     * JUnit makes a new test instance for each test, so each test starts with a fresh plugin and
     * an empty instance manager.
     */
    private final WebViewPlugin plugin = new WebViewPlugin();
    private FlutterEngine engine;
    private MessengerHost messenger;
    private PigeonCodec dartCodec;

    @Before
    public void attach() {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // The plugin is added to a fresh engine before every test, which sets up its channels on
        // that engine's messenger.
        engine.add(plugin);
        messenger = engine.dartExecutor;
        // The test codec is built over the plugin's own instance manager, so an object registered
        // there travels as its id.
        dartCodec = new PigeonCodec(new ue(messenger, plugin.instanceManager, null, null, null));
    }

    private List<?> send(MessengerHost to, String channel, Object... args) {
        Object[] reply = new Object[1];
        // The reply is read right after handleMessageFromDart returns. A reply delivered later
        // would leave reply[0] null, which is what callers see as no answer.
        to.handleMessageFromDart(PREFIX + channel, dartCodec.a(Arrays.asList(args)), bytes -> reply[0] = dartCodec.b(bytes));
        return (List<?>) reply[0];
    }

    /** What the Dart side receives on a channel. */
    private List<List<?>> listen(String channel) {
        List<List<?>> received = new ArrayList<>();
        // This handler stands in for Dart. It records each decoded message and never replies.
        messenger.setDartMessageHandler(PREFIX + channel, (bytes, reply) -> received.add((List<?>) dartCodec.b(bytes)));
        return received;
    }

    @Test
    public void httpAuthCallsReachTheHandlerAndAnUnknownOneIsRefused() {
        List<String> calls = new ArrayList<>();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public boolean useHttpAuthUsernamePassword() {
                return true;
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void proceed(String username, String password) {
                calls.add(username + ":" + password);
            }
        };
        // Registering the handler under id 1 lets it be sent as an argument by reference.
        plugin.instanceManager.register(1, handler);
        assertEquals(Arrays.asList(true), send(messenger, "HttpAuthHandler.useHttpAuthUsernamePassword", handler));
        assertEquals(Arrays.asList((Object) null), send(messenger, "HttpAuthHandler.cancel", handler));
        send(messenger, "HttpAuthHandler.proceed", handler, "user", "secret");
        assertEquals(Arrays.asList("cancel", "user:secret"), calls);

        // The app's own engine carries the plugin too; there, the handler's id names nothing.
        MessengerHost appMessenger = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().dartExecutor;
        List<?> error = send(appMessenger, "HttpAuthHandler.cancel", handler);
        // The failure comes back as a three-element error list naming NullPointerException, not as
        // an exception in the test.
        assertEquals(3, error.size());
        assertEquals("NullPointerException", error.get(0));
    }

    @Test
    public void sslCertificateAnswersItsNamesAsNewInstancesAndItsDates() {
        SslCertificate certificate = new SslCertificate("CN=to", "CN=Issuer,O=Org,OU=Unit", new Date(1000), new Date(2000));
        plugin.instanceManager.register(2, certificate);
        // Listening starts before the call so that the announcement of a new name object is
        // captured.
        List<List<?>> announced = listen("SslCertificateDName.pigeon_newInstance");

        // The issuer name is new to the manager, so the plugin first announces it on the
        // new-instance channel. The announced id must lead back to this same returned object.
        Object issuer = send(messenger, "SslCertificate.getIssuedBy", certificate).get(0);
        assertEquals(1, announced.size());
        assertSame(issuer, plugin.instanceManager.e((Long) announced.get(0).get(0)));
        // Dates come back as milliseconds: new Date(2000) gives 2000L.
        assertEquals(Arrays.asList(2000L), send(messenger, "SslCertificate.getValidNotAfterMsSinceEpoch", certificate));
        assertEquals(Arrays.asList(1000L), send(messenger, "SslCertificate.getValidNotBeforeMsSinceEpoch", certificate));
        assertEquals(Arrays.asList((Object) null), send(messenger, "SslCertificate.getX509Certificate", certificate));
    }

    @Test
    public void distinguishedNameAnswersItsParts() {
        SslCertificate.DName name = new SslCertificate("CN=to", "CN=Issuer,O=Org,OU=Unit", new Date(), new Date()).getIssuedBy();
        plugin.instanceManager.register(3, name);
        // The parts are taken from "CN=Issuer,O=Org,OU=Unit": CN gives Issuer, O gives Org and OU
        // gives Unit.
        assertEquals(Arrays.asList("Issuer"), send(messenger, "SslCertificateDName.getCName", name));
        assertEquals(Arrays.asList("Org"), send(messenger, "SslCertificateDName.getOName", name));
        assertEquals(Arrays.asList("Unit"), send(messenger, "SslCertificateDName.getUName", name));
        // Only containment is checked, so the exact formatting of the full name is not fixed by
        // this test.
        assertTrue(((String) send(messenger, "SslCertificateDName.getDName", name).get(0)).contains("Issuer"));
    }

    @Test
    public void aDownloadStartIsForwardedToTheDartSide() {
        // The adapter sends through a proxy on the same messenger and instance manager, so it
        // reaches the listener registered below.
        DownloadListenerAdapter listener = new DownloadListenerAdapter(new ProxyApi(new ue(messenger, plugin.instanceManager, null, null, null)));
        plugin.instanceManager.register(4, listener);
        List<List<?>> received = listen("DownloadListener.onDownloadStart");

        listener.onDownloadStart("https://example.test/file", "agent", "attachment", "text/plain", 42);
        // The forwarded call waits on the main looper, so nothing arrives until the looper is
        // idled.
        assertEquals(0, received.size());
        shadowOf(Looper.getMainLooper()).idle();
        // The int content length 42 arrives on the Dart side as the Long 42L.
        assertEquals(Arrays.asList(listener, "https://example.test/file", "agent", "attachment", "text/plain", 42L), received.get(0));
    }

    @Test
    public void featureCheckAnswersAndAClientTakesItsReturnValue() {
        assertEquals(Arrays.asList(true), send(messenger, "WebViewFeature.isFeatureSupported", "VISUAL_STATE_CALLBACK"));
        // An unknown feature name yields a three-element error reply, not false.
        assertEquals(3, send(messenger, "WebViewFeature.isFeatureSupported", "NO_SUCH_FEATURE").size());

        // The client is built with a null bridge. Only its stored return value is used in this
        // test.
        DartWebViewClient client = new DartWebViewClient(null);
        plugin.instanceManager.register(5, client);
        String channel = "WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading";
        assertEquals(Arrays.asList((Object) null), send(messenger, channel, client, true));
        // With the value set to true, shouldOverrideUrlLoading answers true at once without asking
        // Dart.
        assertTrue(client.shouldOverrideUrlLoading(null, "https://example.test"));

        WebViewClient plain = new WebViewClient();
        plugin.instanceManager.register(6, plain);
        List<?> error = send(messenger, channel, plain, true);
        // A plain WebViewClient cannot take the setting, so the reply is an error naming
        // IllegalStateException.
        assertEquals("IllegalStateException", error.get(0));
    }

    @Test
    public void aClientMadeByTheDartSideSendsItsCallbacksThereOnTheMainThreadOnlyWhileKnown() {
        // The default constructor creates a client and registers it under the id Dart chose, 7.
        assertEquals(Arrays.asList((Object) null), send(messenger, "WebViewClient.pigeon_defaultConstructor", 7L));
        DartWebViewClient client = (DartWebViewClient) plugin.instanceManager.e(7);
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // The view is registered so that it can be sent to Dart by reference along with each
        // callback.
        plugin.instanceManager.register(8, view);
        List<List<?>> received = listen("WebViewClient.onFormResubmission");
        List<List<?>> httpErrors = listen("WebViewClient.onReceivedHttpError");
        List<List<?>> sslErrors = listen("WebViewClient.onReceivedSslError");
        List<List<?>> requestErrors = listen("WebViewClient.onReceivedRequestError");
        Message dontResend = Message.obtain();
        Message resend = Message.obtain();
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.test"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null);
        SslErrorHandler handler = new SslErrorHandler();
        SslError sslError = new SslError(SslError.SSL_EXPIRED, new SslCertificate("CN=to", "CN=by", new Date(), new Date()), "https://example.test");
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_TIMEOUT; }
            public CharSequence getDescription() { return "timeout"; }
        };

        client.onFormResubmission(view, dontResend, resend);
        client.onReceivedHttpError(view, request, response);
        client.onReceivedSslError(view, handler, sslError);
        client.onReceivedError(view, request, error);
        // This client shares the bridge but was never registered. The expected list holds only the
        // four calls from the registered client, so this callback sends nothing.
        new DartWebViewClient(client.bridge).onFormResubmission(view, dontResend, resend);
        // All four callbacks are posted, not sent, so nothing has reached Dart before the idle.
        assertEquals(0, received.size() + httpErrors.size() + sslErrors.size() + requestErrors.size());
        shadowOf(Looper.getMainLooper()).idle();
        // Each channel has its own list, so the lists are joined in a fixed channel order before
        // one comparison.
        received.addAll(httpErrors);
        received.addAll(sslErrors);
        received.addAll(requestErrors);
        assertEquals(Arrays.asList(Arrays.asList(client, view, dontResend, resend), Arrays.asList(client, view, request, response),
                Arrays.asList(client, view, handler, sslError), Arrays.asList(client, view, request, error)), received);
    }

    @Test
    public void theInsetsListenerConsumesItsTypes() {
        i1.b_2 bar = new i1.b_2(0, 40, 0, 0);
        i1.b_2 keyboard = new i1.b_2(0, 0, 0, 300);
        Map<Integer, i1.b_2> insets = new HashMap<>();
        insets.put(1, bar);
        insets.put(8, keyboard);
        // Only inset type 1, the type given to the handler, is replaced. Type 8 comes back as the
        // very same object.
        o1.q0_2 applied = new WindowInsetsHandler(1).b(new o1.q0_2(insets));
        assertSame(i1.b_2.e, applied.insets.get(1));
        assertSame(keyboard, applied.insets.get(8));
    }

    @Test
    public void listenersAndChannelsAreMadeUnderDartIdsAndForwardToDart() {
        // Both constructors register a new object under the id Dart passed, and the channel keeps
        // the name "Bridge".
        assertEquals(Arrays.asList((Object) null), send(messenger, "DownloadListener.pigeon_defaultConstructor", 8L));
        assertTrue(plugin.instanceManager.e(8) instanceof DownloadListenerAdapter);
        send(messenger, "JavaScriptChannel.pigeon_defaultConstructor", 9L, "Bridge");
        JsBridge bridge = (JsBridge) plugin.instanceManager.e(9);
        assertEquals("Bridge", bridge.name);

        List<List<?>> received = listen("JavaScriptChannel.postMessage");
        // postMessage forwards to Dart through the main looper, carrying the channel itself
        // followed by the message.
        bridge.postMessage("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(bridge, "hello"), received.get(0));
    }

    @Test
    public void sslErrorAnswersWhetherItHasAType() {
        SslCertificate certificate = new SslCertificate("CN=to", "CN=by", new Date(), new Date());
        SslError error = new SslError(SslError.SSL_EXPIRED, certificate, "https://example.test");
        plugin.instanceManager.register(10, error);
        // SSL_EXPIRED matches EXPIRED and not UNTRUSTED. UNKNOWN cannot be checked and yields an
        // IllegalArgumentException error reply.
        assertEquals(Arrays.asList(true), send(messenger, "SslError.hasError", error, SslErrorType.EXPIRED));
        assertEquals(Arrays.asList(false), send(messenger, "SslError.hasError", error, SslErrorType.UNTRUSTED));
        assertEquals("IllegalArgumentException", send(messenger, "SslError.hasError", error, SslErrorType.UNKNOWN).get(0));
    }

    @Test
    public void onceTheEngineDetachesNoneOfThePluginsChannelsAnswers() {
        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("CN=to", "CN=by", new Date(), new Date()), "https://example.test");
        WebStorage storage = WebStorage.getInstance();
        plugin.instanceManager.register(11, storage);
        plugin.instanceManager.register(12, new WebViewClient());
        // Destroying the engine detaches the plugin from its channels before any of the calls
        // below are sent.
        engine.destroy();
        // The calls cover the channels answered elsewhere in these tests, each with arguments that
        // succeed while attached.
        Object[][] calls = {{"WebStorage.instance", 13L}, {"WebStorage.deleteAllData", storage},
            {"WebStorage.deleteBrowsingData", storage}, {"DownloadListener.pigeon_defaultConstructor", 13L},
            {"JavaScriptChannel.pigeon_defaultConstructor", 13L, "Bridge"}, {"WebViewClient.pigeon_defaultConstructor", 13L},
            {"SslError.hasError", error, SslErrorType.EXPIRED}, {"WebViewFeature.isFeatureSupported", "VISUAL_STATE_CALLBACK"},
            {"WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading", plugin.instanceManager.e(12), true},
            {"PigeonInternalInstanceManager.removeStrongReference", 11L}, {"PigeonInternalInstanceManager.clear"}};
        for (Object[] call : calls) {
            // The channel name is the assertion message, so a failure shows which channel still
            // answered.
            assertNull((String) call[0], send(messenger, (String) call[0], Arrays.copyOfRange(call, 1, call.length)));
        }
    }

    @Test
    public void aNewInstanceReplyOfThreeIsAnErrorAndOneIsSuccess() {
        List<Object> outcomes = new ArrayList<>();
        ChannelApi callback = outcome -> outcomes.add(outcome.value);
        // The three replies, in order, are recorded as an error whose code is "code", as success
        // carrying kotlin Unit, and, for null, as an error with code "channel-error".
        new MultiChannelHandler(callback, 11).e(Arrays.asList("code", "message", "details"));
        new MultiChannelHandler(callback, 11).e(Arrays.asList());
        new MultiChannelHandler(callback, 11).e(null);
        assertEquals("code", ((FlutterError) ((ErrorWrapper) outcomes.get(0)).exception).code);
        assertSame(kotlin.Unit.INSTANCE, outcomes.get(1));
        assertEquals("channel-error", ((FlutterError) ((ErrorWrapper) outcomes.get(2)).exception).code);
    }

    @Test
    public void webStorageIsAttachedAndItsDataDeleted() {
        // The instance call registers the shared WebStorage under the id Dart passed, 7.
        assertEquals(Arrays.asList((Object) null), send(messenger, "WebStorage.instance", 7L));
        WebStorage storage = (WebStorage) plugin.instanceManager.e(7);
        assertNotNull(storage);
        assertEquals(Arrays.asList((Object) null), send(messenger, "WebStorage.deleteAllData", storage));
        // Robolectric's WebView has no browsing-data feature: false at once.
        assertEquals(Arrays.asList(false), send(messenger, "WebStorage.deleteBrowsingData", storage));
    }

    @Test
    public void anInstanceThatTheDartSideReleasesIsReportedOnceCollectedAndClearEmptiesTheManager() {
        List<List<?>> removed = listen("PigeonInternalInstanceManager.removeStrongReference");
        plugin.instanceManager.register(9, new Object());
        // Dart gives up its strong reference to id 9. The test keeps no reference to the object,
        // so it can be garbage-collected.
        assertEquals(Arrays.asList((Object) null), send(messenger, "PigeonInternalInstanceManager.removeStrongReference", 9L));
        // Garbage collection is not certain after one System.gc call, so the loop tries up to 20
        // rounds, idling one cleanup delay each time, until the removal is reported.
        for (int i = 0; i < 20 && removed.isEmpty(); i++) {
            System.gc();
            shadowOf(Looper.getMainLooper()).idleFor(plugin.instanceManager.cleanupDelay, TimeUnit.MILLISECONDS);
        }
        // The collected object's id, 9, is reported to Dart on the removeStrongReference channel.
        assertEquals(Arrays.asList(9L), removed.get(0));

        plugin.instanceManager.register(10, "kept");
        assertEquals(Arrays.asList((Object) null), send(messenger, "PigeonInternalInstanceManager.clear"));
        // After clear, even the id registered just before, 10, resolves to nothing.
        assertNull(plugin.instanceManager.e(10));
    }
}
