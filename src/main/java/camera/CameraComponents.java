package camera;

import app.nativeshim.MultiRoleHandler;
import app.platform.TaskHolder;

import io.flutter.plugin.editing.a_2;

import providers.Lazies;
import providers.Lazy;

/**
 * Holds camera parts that are built lazily; each TaskHolder receives this instance as its owner.
 */
public final class CameraComponents extends w.c_2 {

    public final MultiRoleHandler cameraManager;
    public final Lazy cameraThread;
    public final Lazy backgroundThread;
    public final Lazy imageThread;
    public final a_2 captureLock;
    public final a_2 previewLock;
    public final a_2 sessionLock;
    public final Lazy cameraProvider;
    public final Lazy cameraController;

    public final Lazy task11;
    public final Lazy task6;
    public final Lazy task5;
    public final Lazy task13;
    public final Lazy task14;
    public final Lazy task12;
    public final Lazy task15;
    public final Lazy task17;
    public final Lazy task16;
    public final Lazy task0;

    /**
     * this is handed out before the constructor ends, so a factory that ran now would see later
     * fields still null.
     */
    public CameraComponents(CameraContext cameraContext, MultiRoleHandler cameraManager) {
        this.cameraManager = cameraManager;
        this.cameraThread = Lazies.cached(new TaskHolder(2, 9, cameraContext, this));
        this.backgroundThread = Lazies.cached(new TaskHolder(1, 9, cameraContext, this));
        this.imageThread = Lazies.cached(new TaskHolder(4, 9, cameraContext, this));
        this.captureLock = new a_2(5, false);
        this.previewLock = new a_2(5, false);
        this.sessionLock = new a_2(5, false);
        this.cameraProvider = Lazies.cached(new TaskHolder(9, 9, cameraContext, this));

        // The three a_2 fields are assigned above, before these a_2.h calls receive them, so this
        // ordering must stay.
        a_2.h(this.sessionLock, Lazies.cached(new TaskHolder(8, 9, cameraContext, this)));
        a_2.h(this.previewLock, Lazies.cached(new TaskHolder(7, 9, cameraContext, this)));

        this.cameraController = Lazies.cached(new TaskHolder(10, 9, cameraContext, this));

        this.task11 = Lazies.cached(new TaskHolder(11, 9, cameraContext, this));
        this.task6 = Lazies.cached(new TaskHolder(6, 9, cameraContext, this));
        this.task5 = Lazies.cached(new TaskHolder(5, 9, cameraContext, this));

        a_2.h(this.captureLock, Lazies.cached(new TaskHolder(3, 9, cameraContext, this)));

        this.task13 = Lazies.cached(new TaskHolder(13, 9, cameraContext, this));
        this.task14 = Lazies.cached(new TaskHolder(14, 9, cameraContext, this));

        this.task12 = Lazies.cached(new TaskHolder(12, 9, cameraContext, this));

        this.task15 = Lazies.cached(new TaskHolder(15, 9, cameraContext, this));
        this.task17 = Lazies.cached(new TaskHolder(17, 9, cameraContext, this));
        this.task16 = Lazies.cached(new TaskHolder(16, 9, cameraContext, this));
        this.task0 = Lazies.cached(new TaskHolder(0, 9, cameraContext, this));
        // The parts under the names that TaskHolder reads, in the order they are declared.
        a = cameraManager; b = cameraThread; c = backgroundThread; d = imageThread; e = captureLock;
        f = previewLock; g = sessionLock; h = cameraProvider; i = cameraController; j = task11;
        k = task6; l = task5; m = task13; n = task14; o = task12; p = task15; q = task17; r = task16;
    }
}
