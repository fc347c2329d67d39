// Stand-in for camera-pipe's queued request holder (not served): the queue its requests go to.
package holders;

import java.util.ArrayDeque;
import java.util.Deque;

public final class Holder {
    public final Deque<Object> queue = new ArrayDeque<>();
}
