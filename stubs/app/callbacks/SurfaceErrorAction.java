// Stand-in for CameraX camera-pipe-integration's report of a closed surface (not served): the session's error listener hears that its surfaces need a reset.
package app.callbacks;

import app.camera.capture.ListConfig;
import app.camera.capture.SuspendActionLambda;
import h0.SessionConfiguration2;
import h0.SurfaceClosedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SurfaceErrorAction implements Function2<Object, Object, Object> {
    public final ListConfig configAdapter;
    public final SurfaceClosedException error;

    public SurfaceErrorAction(ListConfig configAdapter, SurfaceClosedException error, Continuation continuation, int kind) {
        this.configAdapter = configAdapter;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SessionConfiguration2 sessionConfig = (SessionConfiguration2) configAdapter.sessionConfig.getValue();
        return new SuspendActionLambda(sessionConfig, (Continuation) continuation, 0).invoke(scope, continuation);
    }
}
