// Stand-in for Flutter's key embedder responder (R8 name u9.a0_2): Y maps each pressed physical key to its logical key, both known by their Android codes (Flutter's tables of USB codes aren't carried); it sends no key data, so the other responders answer.
package u9;

import android.view.KeyEvent;

import java.util.HashMap;

import app.input.KeyEventHandler;

public class a0_2 implements b0_2 {
    /** Flutter's plane of keys known only by their Android codes. */
    private static final long ANDROID_PLANE = 0x01100000000L;

    public final HashMap<Long, Long> Y = new HashMap<>();

    @Override
    public void handleEvent(KeyEvent event, KeyEventHandler onHandled) {
        long physical = ANDROID_PLANE | (event.getScanCode() != 0 ? event.getScanCode() : event.getKeyCode());
        if (event.getAction() == KeyEvent.ACTION_UP) {
            Y.remove(physical);
        } else {
            int character = event.getUnicodeChar(0);
            Y.put(physical, character != 0 ? character : ANDROID_PLANE | event.getKeyCode());
        }
        onHandled.handle(false);
    }
}
