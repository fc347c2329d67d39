// Stand-in for CameraX camera-pipe's graph listener: its scope j0; c(cause) closes it.
package y;

import kotlinx.coroutines.CoroutineScope;

public class t_2 {
    public final CoroutineScope j0;
    public volatile boolean closed;

    public t_2(CoroutineScope scope) {
        this.j0 = scope;
    }

    public void c(Object cause) {
        closed = true;
    }
}
