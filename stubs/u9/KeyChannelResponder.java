// Stand-in for Flutter's key channel responder: sends each key event to the Dart side on flutter/keyevent, whose answer comes back through MultiChannelHandler's key event reply (case 4).
package u9;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import a2.w_2;
import app.camera.capture.MultiChannelHandler;
import app.input.KeyEventHandler;
import app.webview.bridge.KeyEventBridge;
import messaging.JsonCodec;
import w9.b_2;

public class KeyChannelResponder implements b0_2 {
    private final w_2 channel;

    public KeyChannelResponder(b_2 messenger) {
        channel = new w_2(messenger, "flutter/keyevent", JsonCodec.INSTANCE, null, 7, false);
    }

    @Override
    public void handleEvent(KeyEvent event, KeyEventHandler onHandled) {
        Map<String, Object> message = new HashMap<>();
        message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        message.put("keymap", "android");
        message.put("flags", event.getFlags());
        message.put("plainCodePoint", event.getUnicodeChar(0));
        // codePoint is the raw getUnicodeChar() value, whereas Flutter's responder first combines
        // it with any pending dead-key accent before sending it.
        message.put("codePoint", event.getUnicodeChar());
        message.put("keyCode", event.getKeyCode());
        message.put("scanCode", event.getScanCode());
        message.put("metaState", event.getMetaState());
        message.put("source", event.getSource());
        message.put("deviceId", event.getDeviceId());
        message.put("repeatCount", event.getRepeatCount());
        channel.send(message, new MultiChannelHandler(new KeyEventBridge(onHandled), 4));
    }
}
