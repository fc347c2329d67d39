// Stand-in for CameraX camera-pipe-integration's handler told when a surface setup job ends (not served): it logs the end.
package app.background;

import android.util.Log;

import app.bridge.DebugLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupCompletionHandler implements Function1<Throwable, Unit> {
    public static final SetupCompletionHandler INSTANCE = new SetupCompletionHandler();

    @Override
    public Unit invoke(Throwable cause) {
        if (DebugLogger.isDebugEnabled("CXCP")) {
            Log.d("CXCP", cause == null ? "Surface setup done" : "Surface setup failed: " + cause);
        }
        return Unit.INSTANCE;
    }
}
