// Stand-in for CameraX camera-pipe's close-all request: a completes when every camera is closed.
package app.core;

import kotlinx.coroutines.CompletableDeferred;

public class a3_2 implements i1_2 {
    public final CompletableDeferred a;

    public a3_2(CompletableDeferred allClosed) {
        this.a = allClosed;
    }
}
