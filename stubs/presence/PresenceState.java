// Stand-in for camera-pipe-integration's camera presence state: whether it is active, and under its lock the current cameras, their count and the presence entries.
package presence;

import java.util.ArrayList;
import java.util.List;

public class PresenceState {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final List<Object> entries = new ArrayList<>();
}
