// Stand-in for CameraX camera-pipe's thread settings (not served): an optional camera executor supplied from outside.
package core;

import java.util.concurrent.Executor;

public final class ParcelHelper {
    public final Executor executor;

    public ParcelHelper(Executor executor) {
        this.executor = executor;
    }
}
