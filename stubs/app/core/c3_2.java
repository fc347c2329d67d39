// Stand-in for CameraX camera-pipe's open request: the virtual camera a and the camera ids b that it shares.
package app.core;

import java.util.Collection;

public class c3_2 implements i1_2 {
    public final OpenTarget a;
    public final Collection b;

    public c3_2(OpenTarget camera, Collection sharedCameraIds) {
        this.a = camera;
        this.b = sharedCameraIds;
    }
}
