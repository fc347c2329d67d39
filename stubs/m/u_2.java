// Stands in for CameraX's shutdown resolver under R8's names: kind 1 shuts the CameraX instance down and completes.
package m;

import app.completer.Completer;

public final class u_2 implements e7.b_2.Resolver {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        b0.a0_2 camera = (b0.a0_2) target;
        camera.e.removeCallbacksAndMessages(null);
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
