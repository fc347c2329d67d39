/*
 * Builds the set of camera-graph providers from one CameraContext and one MultiRoleHandler. Every
 * provider is a TaskHolder with its own number from 0 to 17, the fixed second argument 9, the
 * CameraContext and this object, wrapped by Lazies.cached. Fifteen of them go into Lazy fields;
 * the other three are passed through a_2.h to three a_2 fields that are created before their
 * providers. The constructor ends by copying the fields into the single-letter fields of w.c_2.
 */
package camera;

import app.nativeshim.MultiRoleHandler;
import app.platform.TaskHolder;

import io.flutter.plugin.editing.a_2;

import providers.Lazies;
import providers.Lazy;

public final class CameraComponents extends w.c_2 {

    public final MultiRoleHandler graphModule;
    public final Lazy cameraDevices;
    public final Lazy cameraMetadata;
    public final Lazy defaultListener;
    public final a_2 streamGraph;
    public final a_2 frameDistributor;
    public final a_2 graphController;
    public final Lazy graphListener;
    public final Lazy frameTracker;

    public final Lazy timeSource;
    public final Lazy frameListener;
    public final Lazy listeners;
    public final Lazy captureState;
    public final Lazy graphScope;
    public final Lazy captureQueue;
    public final Lazy captureSequencer;
    public final Lazy stateStore;
    public final Lazy graphState;
    public final Lazy cameraGraph;

    public CameraComponents(CameraContext cameraContext, MultiRoleHandler graphModule) {
        this.graphModule = graphModule;
        // This object is handed to each TaskHolder while the constructor is still running, so
        // fields assigned further down are still null at this point.
        this.cameraDevices = Lazies.cached(new TaskHolder(2, 9, cameraContext, this));
        this.cameraMetadata = Lazies.cached(new TaskHolder(1, 9, cameraContext, this));
        this.defaultListener = Lazies.cached(new TaskHolder(4, 9, cameraContext, this));
        // The three a_2 fields are created with the same arguments and are passed to a_2.h with
        // their providers only further down, after other providers have been built.
        this.streamGraph = new a_2(5, false);
        this.frameDistributor = new a_2(5, false);
        this.graphController = new a_2(5, false);
        this.graphListener = Lazies.cached(new TaskHolder(9, 9, cameraContext, this));

        // The a_2 fields pair with numbers 8 (graphController), 7 (frameDistributor) and, later, 3
        // (streamGraph).
        a_2.h(this.graphController, Lazies.cached(new TaskHolder(8, 9, cameraContext, this)));
        a_2.h(this.frameDistributor, Lazies.cached(new TaskHolder(7, 9, cameraContext, this)));

        this.frameTracker = Lazies.cached(new TaskHolder(10, 9, cameraContext, this));

        this.timeSource = Lazies.cached(new TaskHolder(11, 9, cameraContext, this));
        this.frameListener = Lazies.cached(new TaskHolder(6, 9, cameraContext, this));
        this.listeners = Lazies.cached(new TaskHolder(5, 9, cameraContext, this));

        a_2.h(this.streamGraph, Lazies.cached(new TaskHolder(3, 9, cameraContext, this)));

        this.captureState = Lazies.cached(new TaskHolder(13, 9, cameraContext, this));
        this.graphScope = Lazies.cached(new TaskHolder(14, 9, cameraContext, this));

        this.captureQueue = Lazies.cached(new TaskHolder(12, 9, cameraContext, this));

        this.captureSequencer = Lazies.cached(new TaskHolder(15, 9, cameraContext, this));
        this.stateStore = Lazies.cached(new TaskHolder(17, 9, cameraContext, this));
        this.graphState = Lazies.cached(new TaskHolder(16, 9, cameraContext, this));
        // cameraGraph, number 0, is built last and is not among the single-letter copies below.
        this.cameraGraph = Lazies.cached(new TaskHolder(0, 9, cameraContext, this));
        // The parts under the names that TaskHolder reads, in the order they are declared.
        a = graphModule; b = cameraDevices; c = cameraMetadata; d = defaultListener; e = streamGraph;
        f = frameDistributor; g = graphController; h = graphListener; i = frameTracker; j = timeSource;
        k = frameListener; l = listeners; m = captureState; n = graphScope; o = captureQueue;
        p = captureSequencer; q = stateStore; r = graphState;
    }
}
