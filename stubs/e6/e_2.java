// Stand-in for an R8-merged helper (not served), kind picks the role: emoji2's span factory, which channels.ChannelHandler kind 1 takes and leaves unused, and CameraX's default capture filter (kind 15), which lets every config through.
package e6;

import camera.mapping.CaptureCondition;
import h0.d2_2;

public class e_2 implements CaptureCondition {
    public final int kind;

    public e_2() {
        this(0);
    }

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(d2_2 config) {
        return true;
    }
}
