// Stand-in for Flutter's keyboard manager (R8 name u9.d0_2): a lists its responders, the key embedder responder first; an event that none of them handles goes back to Android's handling (unhandled).
package u9;

import android.view.KeyEvent;

import java.util.function.Consumer;

public class d0_2 {
    public b0_2[] a;
    public Consumer<KeyEvent> unhandled;

    public void handleEvent(KeyEvent event) {
        int[] waiting = {a.length};
        boolean[] handled = {false};
        for (b0_2 responder : a) {
            responder.handleEvent(event, isHandled -> {
                handled[0] |= isHandled;
                if (--waiting[0] == 0 && !handled[0]) {
                    unhandled.accept(event);
                }
            });
        }
    }
}
