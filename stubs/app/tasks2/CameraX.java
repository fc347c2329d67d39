// Stand-in for the CameraX instance as its shutdown sees it: the camera presence tracker, the camera handler thread (if it made one), the camera executor, its camera control, capture session and camera repository.
package app.tasks2;

import android.os.HandlerThread;

import com.google.android.gms.internal.measurement.ze;

import java.util.concurrent.Executor;

public class CameraX {
    public final ze tracker;
    public final HandlerThread handlerThread;
    public final Executor executor;
    public CameraControl cameraControl;
    public app.lazy.OptionalValue state;
    public camera.CameraRegistry repository;

    public CameraX(ze tracker, HandlerThread handlerThread, Executor executor) {
        this.tracker = tracker;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }

    /** The camera control that shutdown closes first. */
    public interface CameraControl {
        void close();
    }
}
