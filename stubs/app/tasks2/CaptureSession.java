// Stands in for CameraX's capture session as shutdown cuts it off: its request handle, listeners and sequence number.
package app.tasks2;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSession {
    public final Object lock = new Object();
    public final Handle handle = new Handle();
    public final List<Object> listeners = new ArrayList<>();
    public int sequence;

    public static final class Handle {
        public boolean disabled;

        public void disable() {
            disabled = true;
        }
    }
}
