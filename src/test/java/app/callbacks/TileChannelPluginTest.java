/*
 * Robolectric tests for the tile channel plugin. The first sends one method call through a running
 * activity's engine messenger and checks the reply. It then destroys the activity, sends the same
 * call again and checks that the messenger logs a missing handler. The second checks that
 * detaching a plugin that was never attached throws.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import channels.ChannelHandler;
import com.mivario.clash.MainActivity;
import engine.MessengerHost;
import fa.t_2;
import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class TileChannelPluginTest {
    private static final String CHANNEL = "com.mivario.clash/tile";

    @Test
    public void everyCallIsNotImplementedAndDetachingClearsTheHandler() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MessengerHost messenger = controller.get().getFlutterEngine().dartExecutor;
        List<ByteBuffer> replies = new ArrayList<>();
        ChannelHandler call = new ChannelHandler("getState");
        // The reply callback appends each reply buffer to replies, so the list's size counts the
        // calls answered and each entry shows what came back.
        messenger.handleMessageFromDart(CHANNEL, t_2.a.encodeMethodCall(call), replies::add);
        assertEquals(1, replies.size());
        // The test reads a single null reply, with nothing logged under DartMessenger, as the
        // handler answering the call as not implemented.
        assertNull(replies.get(0));
        assertTrue(ShadowLog.getLogsForTag("DartMessenger").isEmpty());

        // Destroying the activity detaches the plugin. The next call is still answered (the count
        // goes to 2), but DartMessenger now logs that no handler is registered for the channel.
        controller.destroy();
        messenger.handleMessageFromDart(CHANNEL, t_2.a.encodeMethodCall(call), replies::add);
        assertEquals(2, replies.size());
        assertEquals("No handler for the message on channel " + CHANNEL,
                ShadowLog.getLogsForTag("DartMessenger").get(0).msg);
    }

    @Test
    public void detachingBeforeAttachingFails() {
        // Detaching reads state that only attaching sets, so before any attach it fails with
        // Kotlin's uninitialized-property exception.
        assertThrows(UninitializedPropertyAccessException.class,
                () -> new TileChannelPlugin().onDetachedFromEngine(null));
    }
}
