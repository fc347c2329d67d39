// Stand-in for Flutter's FlutterJNI, the engine's native side (a host: no engine runs here); semantics actions go to dispatched.
package io.flutter.embedding.engine;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import io.flutter.view.h_2;

public class FlutterJNI {
    /** What the engine was sent: node id, action value and the standard-encoded arguments' bytes or null. */
    public final List<Object[]> dispatched = new ArrayList<>();

    public void dispatchSemanticsAction(int nodeId, h_2 action) {
        dispatchSemanticsAction(nodeId, action, null);
    }

    public void dispatchSemanticsAction(int nodeId, h_2 action, Serializable args) {
        ByteBuffer encoded = args == null ? null : fa.s_2.a.a(args);
        byte[] bytes = null;
        if (encoded != null) {
            // The engine reads the bytes before the buffer's position.
            bytes = new byte[encoded.position()];
            encoded.flip().get(bytes);
        }
        dispatched.add(new Object[]{nodeId, action.value, bytes});
    }
}
