// Stand-in for CameraX camera-pipe's close request for one camera id: b completes when it is closed.
package app.core;

import kotlinx.coroutines.CompletableDeferred;

public class b3 implements i1_2 {
    public final String a;
    public final CompletableDeferred b;

    public b3(String cameraId, CompletableDeferred closed) {
        this.a = cameraId;
        this.b = closed;
    }
}
