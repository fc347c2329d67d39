// Stand-in for CameraX camera-pipe-integration's UseCaseSurfaceManager (not served): its setup and stop jobs, active session and scope.
package app.background;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class SurfaceManager {
    public final Object lock = new Object();
    public Deferred setupJob;
    public Object stopJob;
    public Object activeSession;
    public final Threads threads;

    public SurfaceManager(CoroutineScope scope) {
        this.threads = new Threads(scope);
    }

    public static final class Threads {
        public final CoroutineScope scope;

        public Threads(CoroutineScope scope) {
            this.scope = scope;
        }
    }
}
