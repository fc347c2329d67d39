/*
 * Drives the engine's system channels as the Dart side would. Each test encodes a method call with
 * a codec and hands it to the activity's messenger as an incoming Dart message. It then decodes
 * the single reply and checks the Android state the handler changed. The activity, engine and
 * messenger come from the field initializers, so each test instance gets its own. Where the Java
 * side sends to Dart itself (settings, key events, memory pressure), the test installs its own
 * Dart message handler on that channel and records what arrives.
 */
package channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import com.mivario.clash.MainActivity;
import content.ContentSensitivityHandler;
import embedding.FlutterEngine;
import embedding.FlutterException;
import engine.MessengerHost;
import fa.k_2;
import fa.o_2;
import fa.t_2;
import messaging.JsonCodec;

/** The system channels that the engine registers, called as the Dart side calls them. */
@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    /**
     * setup() takes the activity through create, start and resume, so the engine and its channels
     * exist before any test body runs; JUnit builds a new instance, and so a new activity, for
     * every test method.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FlutterEngine engine = activity.getFlutterEngine();
    /**
     * dartExecutor stands in for the Dart side here: handleMessageFromDart delivers a call as if
     * Dart had sent it.
     */
    private final MessengerHost messenger = engine.dartExecutor;
    /**
     * Filled by the reply callback in send and cleared before each message, so it holds only the
     * answers to the latest one; a null entry is the raw reply a handler gives for a method it
     * lacks, as the unknown-method checks show.
     */
    private final List<ByteBuffer> replies = new ArrayList<>();

    /**
     * The arguments travel in the ChannelHandler's secondary field; the reply may land in replies
     * synchronously or later, which is why processTextAction is sent rather than called.
     */
    private void send(String channel, o_2 codec, String method, Object arguments) {
        ChannelHandler call = new ChannelHandler(method);
        call.secondary = arguments;
        replies.clear();
        messenger.handleMessageFromDart(channel, codec.encodeMethodCall(call), replies::add);
    }

    /** The decoded reply; an error reply throws FlutterException, and notImplemented gives null. */
    private Object call(String channel, o_2 codec, String method, Object arguments) {
        send(channel, codec, method, arguments);
        // Exactly one reply must already be there, so call only suits handlers that answer before
        // handleMessageFromDart returns.
        assertEquals(1, replies.size());
        // A null raw reply is passed through undecoded, since decodeEnvelope needs an envelope to
        // read.
        return replies.get(0) == null ? null : codec.decodeEnvelope(replies.get(0));
    }

    @Test
    public void platformViewCallsReachTheControllerAndABadViewIdIsAnErrorReply() {
        String views = "flutter/platform_views";
        // The first non-hybrid view created in a fresh engine answers with texture id 0.
        Object texture = call(views, t_2.a, "create",
                Map.of("id", 1, "viewType", "web", "direction", 0, "width", 100.0, "height", 50.0));
        assertEquals(0L, ((Number) texture).longValue());
        // With hybrid set, create answers null instead of a texture id.
        assertNull(call(views, t_2.a, "create", Map.of("id", 2, "viewType", "web", "direction", 0, "hybrid", true)));
        // resize answers with the size it applied, here the requested 30 by 20.
        assertEquals(Map.of("width", 30.0, "height", 20.0),
                call(views, t_2.a, "resize", Map.of("id", 1, "width", 30.0, "height", 20.0)));
        assertNull(call(views, t_2.a, "offset", Map.of("id", 1, "top", 1.0, "left", 2.0)));
        // Unlike the other calls, touch takes a flat positional list rather than a map.
        assertNull(call(views, t_2.a, "touch",
                Arrays.asList(1, 10L, 12L, 0, 1, List.of(), List.of(), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 7)));
        assertNull(call(views, t_2.a, "setDirection", Map.of("id", 1, "direction", 1)));
        assertNull(call(views, t_2.a, "clearFocus", 1));
        assertNull(call(views, t_2.a, "dispose", Map.of("id", 1)));

        // View 1 was disposed just above, so the same clearFocus that succeeded earlier now gets
        // an error reply with code "error".
        FlutterException gone = assertThrows(FlutterException.class, () -> call(views, t_2.a, "clearFocus", 1));
        assertEquals("error", gone.code);
        assertTrue(gone.getMessage().contains("No platform view with id: 1"));
        // This checks the raw reply: the unknown method is answered with null, not with an encoded
        // result.
        send(views, t_2.a, "unknown", null);
        assertNull(replies.get(0));
    }

    @Test
    public void textActionsAreListedAndTheChosenOneAnswersWithItsText() {
        // One activity that answers ACTION_PROCESS_TEXT for text/plain is registered, so the query
        // behind queryTextActions finds exactly this entry.
        ResolveInfo translate = new ResolveInfo();
        translate.activityInfo = new ActivityInfo();
        translate.activityInfo.packageName = "org.example.translate";
        translate.activityInfo.name = "org.example.translate.Translate";
        translate.nonLocalizedLabel = "Translate";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), translate);

        // Each action is keyed by its activity class name, with its label as the value.
        assertEquals(Map.of("org.example.translate.Translate", "Translate"),
                call("flutter/processtext", t_2.a, "ProcessText.queryTextActions", null));

        // processTextAction starts the activity for a result and holds its reply until that result
        // arrives, so no reply exists yet.
        send("flutter/processtext", t_2.a, "ProcessText.processTextAction",
                Arrays.asList("org.example.translate.Translate", "hello", false));
        assertTrue(replies.isEmpty());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("hello", started.intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // Delivering RESULT_OK with EXTRA_PROCESS_TEXT releases the held reply, whose value is the
        // returned text.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "bonjour"));
        assertEquals("bonjour", t_2.a.decodeEnvelope(replies.get(0)));
    }

    @Test
    public void theSystemCursorIsSetOnTheViewAndTheCallAnsweredTrue() {
        // The kind "text" sets the system text pointer icon on the render view.
        assertEquals(true, call("flutter/mousecursor", t_2.a, "activateSystemCursor", Map.of("device", 0, "kind", "text")));
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_TEXT), engine.renderView.getPointerIcon());
        // An unknown kind falls back to the arrow icon, and the call still answers true.
        assertEquals(true, call("flutter/mousecursor", t_2.a, "activateSystemCursor", Map.of("device", 0, "kind", "unknown")));
        assertEquals(PointerIcon.getSystemIcon(activity, PointerIcon.TYPE_ARROW), engine.renderView.getPointerIcon());
    }

    @Test
    public void scribeStartsHandwritingOnTheFlutterView() {
        // The feature reports unavailable here, yet startStylusHandwriting still reaches the input
        // method manager with the render view.
        assertEquals(false, call("flutter/scribe", k_2.a, "Scribe.isFeatureAvailable", null));
        assertNull(call("flutter/scribe", k_2.a, "Scribe.startStylusHandwriting", null));
        assertEquals(List.of(engine.renderView),
                shadowOf(activity.getSystemService(InputMethodManager.class)).getStylusHandwritingViews());
    }

    @Test
    public void spellCheckIsHandedToTheSpellCheckPlugin() {
        // No spell checker service runs under Robolectric, so the plugin answers with its error.
        FlutterException none = assertThrows(FlutterException.class, () -> call("flutter/spellcheck", t_2.a,
                "SpellCheck.initiateSpellCheck", Arrays.asList("en-US", "helo")));
        assertEquals("No spell checker is available.", none.getMessage());
    }

    @Test
    public void sensitiveContentGoesToTheHandlerTheAppSets() {
        // A one-element array lets the anonymous handler change a value the test reads afterwards.
        int[] sensitivity = {5};
        engine.sensitiveContent.handler = new ContentSensitivityHandler() {
            @Override
            public int getContentSensitivity() {
                return sensitivity[0];
            }

            @Override
            public void setContentSensitivity(int contentSensitivity) {
                sensitivity[0] = contentSensitivity;
            }
        };

        // The handler returns 5 but Dart is answered 3, so the value is translated between the
        // handler and the channel.
        assertEquals(3, call("flutter/sensitivecontent", t_2.a, "SensitiveContent.getContentSensitivity", null));
        // The value 2 reaches the handler unchanged.
        assertNull(call("flutter/sensitivecontent", t_2.a, "SensitiveContent.setContentSensitivity", 2));
        assertEquals(2, sensitivity[0]);
        // An out-of-range 9 reaches the handler as 0.
        assertNull(call("flutter/sensitivecontent", t_2.a, "SensitiveContent.setContentSensitivity", 9));
        assertEquals(0, sensitivity[0]);
        assertEquals(true, call("flutter/sensitivecontent", t_2.a, "SensitiveContent.isSupported", null));
    }

    @Test
    public void theSystemBarsTakeTheStyleAndTheOverlaysTheDartSideSets() {
        View decor = activity.getWindow().getDecorView();
        // Both bar colours are applied as given, and a dark status-bar icon brightness becomes the
        // light-status-bar flag on the decor view.
        assertNull(call("flutter/platform", k_2.a, "SystemChrome.setSystemUIOverlayStyle", Map.of("statusBarColor", 0xFF112233,
                "statusBarIconBrightness", "Brightness.dark", "systemNavigationBarColor", 0xFF445566)));
        assertEquals(0xFF112233, activity.getWindow().getStatusBarColor());
        assertEquals(0xFF445566, activity.getWindow().getNavigationBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());

        // Enabling only the top overlay adds the hide-navigation flag while keeping the
        // light-status-bar flag from the style call.
        assertNull(call("flutter/platform", k_2.a, "SystemChrome.setEnabledSystemUIOverlays", List.of("SystemUiOverlay.top")));
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.getSystemUiVisibility());
        // A name outside the known overlays is answered with an error reply that names it.
        FlutterException left = assertThrows(FlutterException.class, () -> call("flutter/platform", k_2.a,
                "SystemChrome.setEnabledSystemUIOverlays", List.of("SystemUiOverlay.left")));
        assertEquals("No such SystemUiOverlay: SystemUiOverlay.left", left.getMessage());
    }

    @Test
    public void aStringResourceIsLookedUpForTheDartSide() {
        // The key and locale pick a string resource from the app, which yields VPN for tile_label.
        assertEquals("VPN", call("flutter/localization", k_2.a, "Localization.getStringResource",
                Map.of("key", "tile_label", "locale", "fr-FR")));
    }

    @Test
    public void theSettingsGoToTheDartSideAtStartAndOnAConfigurationChange() {
        // Only create runs here, so the settings handler is in place before start sends the first
        // settings message.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        FlutterEngine created = controller.get().getFlutterEngine();
        List<String> received = new ArrayList<>();
        created.dartExecutor.setDartMessageHandler("flutter/settings", (message, reply) -> {
            JSONObject settings = (JSONObject) JsonCodec.INSTANCE.b(message);
            received.add(settings.opt("textScaleFactor") + " " + settings.opt("platformBrightness") + " "
                    + settings.opt("alwaysUse24HourFormat") + " " + settings.opt("configurationId"));
            reply.a(null);
        });
        controller.start();
        Configuration changed = new Configuration(controller.get().getResources().getConfiguration());
        // Font scale, night mode and the 24-hour setting all change, so the second message differs
        // from the first in every recorded field.
        changed.fontScale = 1.5f;
        changed.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        Settings.System.putString(controller.get().getContentResolver(), Settings.System.TIME_12_24, "24");
        controller.configurationChange(changed);

        // Start sends scale 1, light, 12-hour and configuration id 0; the change sends 1.5, dark,
        // 24-hour and id 1.
        assertEquals(List.of("1 light false 0", "1.5 dark true 1"), received);
        // The answer to the second drops the first from the configurations the engine keeps.
        assertEquals(1, ((ea.s_2) created.configurations.Y.remove()).a);
        assertTrue(created.configurations.Y.isEmpty());
        // The drop of generation 0 is the first entry logged under SettingsChannel.
        assertEquals("The queue becomes empty after removing config generation 0",
                ShadowLog.getLogsForTag("SettingsChannel").get(0).msg);
    }

    @Test
    public void aKeyGoesToTheDartSideAndIsInTheKeyboardStateWhileDownAndAnUnhandledOneToAndroid() {
        List<String> sent = new ArrayList<>();
        // Only the A key is answered as handled; any other key gets a null answer and so counts as
        // unhandled.
        messenger.setDartMessageHandler("flutter/keyevent", (message, reply) -> {
            JSONObject event = (JSONObject) JsonCodec.INSTANCE.b(message);
            sent.add(event.opt("type") + " " + event.opt("keyCode"));
            reply.a(event.optInt("keyCode") == KeyEvent.KEYCODE_A ? JsonCodec.INSTANCE.a(Map.of("handled", true)) : null);
        });
        // With Shift held a letter's logical key is still its key's own character.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_SHIFT_ON));
        // While A is down, the keyboard state holds one entry for it, keyed by a value built from
        // its key code.
        assertEquals(Map.of(0x1100000000L | KeyEvent.KEYCODE_A, (long) 'a'), call("flutter/keyboard", t_2.a, "getKeyboardState", null));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, KeyEvent.META_SHIFT_ON));
        // After key up the state is empty again.
        assertEquals(Map.of(), call("flutter/keyboard", t_2.a, "getKeyboardState", null));
        // The handled A events leave the activity running.
        assertFalse(activity.isFinishing());

        // The Dart side leaves the back key unanswered, so it goes to Android, which closes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Every down and up reaches Dart, carrying the Android key codes 29 for A and 4 for back.
        assertEquals(List.of("keydown 29", "keyup 29", "keydown 4", "keyup 4"), sent);
        assertTrue(activity.isFinishing());
        // An unknown keyboard method gets a null raw reply.
        send("flutter/keyboard", t_2.a, "other", null);
        assertNull(replies.get(0));
    }

    @Test
    public void theEnginesOwnChannelsAreRegistered() {
        // Each call only needs a registered handler to answer; call asserts one reply apiece, and
        // the values are not checked.
        call("flutter/platform", k_2.a, "SystemNavigator.pop", null);
        call("flutter/platform_views_2", t_2.a, "isSurfaceControlEnabled", null);
        call("flutter/textinput", k_2.a, "TextInput.hide", null);
        // This message bypasses send, so replies is not cleared: the hide reply stays, and the
        // announce reply makes two.
        messenger.handleMessageFromDart("flutter/accessibility",
                fa.s_2.a.a(Map.of("type", "announce", "data", Map.of("message", "Connected"))), replies::add);
        assertEquals(2, replies.size());
        // The test relies on an empty DartMessenger log as its sign that every channel had a
        // handler.
        assertTrue(ShadowLog.getLogsForTag("DartMessenger").isEmpty());
    }

    @Test
    public void aMemoryWarningFromRunningLowOnReachesTheDartSide() {
        List<Object> received = new ArrayList<>();
        messenger.setDartMessageHandler("flutter/system", (message, reply) -> received.add(JsonCodec.INSTANCE.b(message).toString()));
        // Only the running-low level is expected to produce a message; the moderate trim sends
        // nothing, leaving one memoryPressure event.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(List.of("{\"type\":\"memoryPressure\"}"), received);
    }
}
