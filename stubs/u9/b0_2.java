// Stand-in for Flutter's keyboard manager responder (R8 name u9.b0_2): handles a key event and tells whether it was handled.
package u9;

import android.view.KeyEvent;

import app.input.KeyEventHandler;

public interface b0_2 {
    void handleEvent(KeyEvent event, KeyEventHandler onHandled);
}
