// Stand-in for a Play services rate-limited client: the time of its last call.
package tracking;

import java.util.concurrent.atomic.AtomicLong;

public class Tracker {
    public final Object lastTime = new AtomicLong(-1);
}
