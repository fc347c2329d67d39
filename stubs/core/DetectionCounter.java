// Stands in for camera-pipe's (CameraX) CameraPipe.Config: the application context the pipe works in.
package core;

import android.content.Context;

public final class DetectionCounter {
    public final Context context;

    public DetectionCounter(Context context) {
        this.context = context;
    }
}
