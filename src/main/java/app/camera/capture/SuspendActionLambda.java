/*
 * Runs one of nine small suspend actions against a single captured object, chosen by classId, in
 * the shape of a two-argument coroutine lambda. create copies the instance with the same classId
 * and captured object onto a new continuation. invoke calls create and then invokeSuspend, which
 * switches on classId to do the work. Most branches make one call: reporting a surface-reset
 * error, closing a capture session, activating a frame processor, clearing a pending image,
 * signalling a capture callback or releasing a resource. The largest branch starts a use-case
 * session's camera graph and then sets up its deferrable surfaces once, under the surface
 * manager's lock. Another branch renders a drawable into a 128x128 bitmap.
 */
package app.camera.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;

import h0.CaptureHolder;
import h0.CameraGraphState;
import h0.SessionConfigState;
import h0.SessionConfiguration2;
import h0.SessionErrorCode;
import h0.SessionErrorListener;
import h0.SurfaceClosedException;
import h0.DeferrableSurface;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.bridge.ListUtils;
import app.bridge.DeferrableSurfaceUtils;
import app.bridge.DebugLogger;
import app.bridge.ResultUtils;

import app.background.CaptureSession;
import app.background.CaptureSessionHolder;
import app.background.SetupCompletionHandler;
import app.background.SetupSurfacesAction;
import app.background.SurfaceManager;
import app.background.UseCaseSession;

import app.core.FrameProcessor;
import app.core.CameraGraphController;

import di.GraphConfig;

import app.callbacks.ActionDispatcher;
import app.callbacks.SurfaceErrorAction;
import app.callbacks.CaptureCallback;

import c4.Releasable;

import y.CameraGraph;
import y.GraphListenerRegistry;

import u.GraphState;
import u.StreamId;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferredKt;

import s8.ValueHolder;

import kotlin.coroutines.Continuation;

import wa.SuspendLambda;

import kotlin.jvm.functions.Function2;

import eb.ImageController;

import p8.GraphChecks;

import a8.BitmapLogger;

// Each instance runs one of several suspend actions, chosen by classId, on the captured object.
public final class SuspendActionLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 through 7 have their own
     * cases, and any other value falls to the Releasable branch, which create rebuilds with
     * classId 8.
     */
    public final int classId;
    /**
     * The object each branch acts on. Its runtime type must match the cast for the chosen classId,
     * or create and invokeSuspend throw ClassCastException.
     */
    public final Object captured;

    /**
     * Both constructors store the same two fields and differ only in argument order. The arity 2
     * passed to super matches the two arguments of invoke.
     */
    public SuspendActionLambda(Object captured, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Used by create for classIds 1 and 2; otherwise the same as the constructor above.
     */
    public SuspendActionLambda(Continuation continuation, Object captured, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Builds a new instance bound to the given continuation, keeping classId and captured. obj is
     * ignored, so each run starts from a fresh copy rather than reusing this instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendActionLambda suspendActionLambda;
        switch (this.classId) {
            case 0:
                suspendActionLambda = new SuspendActionLambda((SessionConfiguration2) this.captured, continuation, 0);
                break;
            case 1:
                suspendActionLambda = new SuspendActionLambda(continuation, (CaptureSessionHolder) this.captured, 1);
                break;
            case 2:
                suspendActionLambda = new SuspendActionLambda(continuation, (UseCaseSession) this.captured, 2);
                break;
            case 3:
                suspendActionLambda = new SuspendActionLambda((ValueHolder) this.captured, continuation, 3);
                break;
            case 4:
                suspendActionLambda = new SuspendActionLambda((FrameProcessor) this.captured, continuation, 4);
                break;
            case 5:
                suspendActionLambda = new SuspendActionLambda((ImageController) this.captured, continuation, 5);
                break;
            case 6:
                suspendActionLambda = new SuspendActionLambda((CaptureHolder) this.captured, continuation, 6);
                break;
            case 7:
                suspendActionLambda = new SuspendActionLambda((Drawable) this.captured, continuation, 7);
                break;
            // Any classId outside 0 to 7 lands here and is set to 8, so the copy still takes the
            // default branch of invokeSuspend.
            default:
                suspendActionLambda = new SuspendActionLambda((Releasable) this.captured, continuation, 8);
                break;
        }
        return suspendActionLambda;
    }

    /**
     * Entry point when the lambda is called with a receiver and a continuation. It makes a fresh
     * copy through create and runs its body at once, with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only branches 3 and 7 pass the body's value back to the caller: the captured
        // ValueHolder, or the bitmap. Every other branch returns Unit whatever the body produced.
        switch (this.classId) {
            case 3:
                // The first argument is cast to ValueHolder only as a type check. create ignores
                // it, and the branch returns captured, not obj.
                return ((SuspendActionLambda) create((ValueHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((SuspendActionLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
            default:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each branch first hands the resume value to ResultUtils.throwOnFailure, before the captured
     * object is touched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            // Tells the session configuration's error listener that its surfaces need a reset. A
            // null configuration or a missing listener makes this a no-op that returns Unit.
            case 0: {
                ResultUtils.throwOnFailure(obj);
                SessionConfiguration2 sessionConfig = (SessionConfiguration2) this.captured;
                if (sessionConfig != null) {
                    SessionErrorListener errorListener = sessionConfig.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(sessionConfig, SessionErrorCode.SESSION_ERROR_SURFACE_NEEDS_RESET);
                    }
                }
                return Unit.INSTANCE;
            }
            // Closes the holder's current capture session if there is one; a null session is
            // skipped.
            case 1: {
                ResultUtils.throwOnFailure(obj);
                CaptureSession captureSession = ((CaptureSessionHolder) this.captured).captureSession;
                if (captureSession != null) {
                    captureSession.close();
                }
                return Unit.INSTANCE;
            }
            // Starts the session's camera graph, then sets up its surfaces. result stays null
            // until the end, so the early return for a closed graph yields null instead of Unit.
            case 2: {
                ResultUtils.throwOnFailure(obj);
                Object result = null;
                UseCaseSession session = (UseCaseSession) this.captured;
                // An already closed session skips everything; only a debug log records it.
                if (session.closed.get()) {
                    if (DebugLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    CameraGraph graph = session.graphConfig.getGraph();
                    GraphConfig graphConfig = session.graphConfig;
                    // The graph is published to the graph holder before the state tracker is
                    // reset.
                    graphConfig.graphHolder.graph = graphConfig.getGraph();
                    GraphStateTracker stateTracker = graphConfig.stateTracker;
                    CameraGraph newGraph = graphConfig.getGraph();
                    // Under the tracker lock, any state other than CLOSED is walked through
                    // CLOSING and then CLOSED. For example, OPEN emits two updates, while an
                    // already CLOSED tracker emits none. The tracker then points at the new graph,
                    // in the CLOSED state.
                    synchronized (stateTracker.lock) {
                        if (DebugLogger.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + stateTracker.graph + " to " + newGraph);
                        }
                        CameraGraphState state = stateTracker.state;
                        CameraGraphState closedState = CameraGraphState.CLOSED;
                        if (state != closedState) {
                            stateTracker.updateState(CameraGraphState.CLOSING, null);
                            stateTracker.updateState(closedState, null);
                        }
                        stateTracker.graph = newGraph;
                        stateTracker.state = closedState;
                    }
                    // A graph whose closed flag is already set is not started. This returns null
                    // and skips surface setup as well.
                    if (graph.closed.get()) {
                        GraphChecks.logWarning(graph, " after calling close()", "Cannot start ");
                        return result;
                    }
                    // The trace section brackets the listener notifications and the controller
                    // start.
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    GraphListenerRegistry registry = graph.listeners;
                    Log.d("CXCP", registry + " onGraphStarting");
                    // The registry's state listener moves to STARTING first. Then each registered
                    // entry is told, with its own request, before the controller starts.
                    registry.stateListener.updateState(GraphState.STARTING);
                    for (GraphListenerEntry entry : (List<GraphListenerEntry>) registry.entries) {
                        entry.listener.onGraphStateChanged(entry.getRequest(), GraphState.STARTING);
                    }
                    CameraGraphController controller = graph.controller;
                    // The controller lock is held only around start, after the tracker lock has
                    // been released, so the two locks are never held together here.
                    synchronized (controller.lock) {
                        controller.start();
                    }
                    Trace.endSection();
                    // streamMap is read now and handed to the setup action below.
                    Map streamMap = (Map) session.graphConfig.streamMap.getValue();
                    ListConfig value = (ListConfig) session.configAdapter.getValue();
                    // A session configuration is used only when the adapter's config state is
                    // valid; otherwise it is null and the scan below is skipped.
                    SessionConfiguration2 sessionConfiguration2 = ((SessionConfigState) value.configState.getValue()).isValid() ? (SessionConfiguration2) value.sessionConfig.getValue() : null;
                    if (sessionConfiguration2 != null) {
                        // The loop scans the configuration's surfaces for the first one not in the
                        // repeating request, looks up its stream ID, and stops.
                        List<DeferrableSurface> repeatingSurfaces = Collections.unmodifiableList(sessionConfiguration2.repeatingConfig.surfaces);
                        Iterable<DeferrableSurface> surfaces = sessionConfiguration2.getSurfaces();
                        Iterator it = surfaces.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (!repeatingSurfaces.contains((DeferrableSurface) next)) {
                                    StreamId streamId = (StreamId) CollectionsKt.first(session.graphConfig.getStreamIds(ListUtils.singletonListOf((DeferrableSurface) next)));
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (DebugLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Surface setup is tried only when the configuration state is valid. A
                    // conflicting configuration just logs an error, and the branch still returns
                    // Unit.
                    if (((SessionConfigState) ((ListConfig) session.configAdapter.getValue()).configState.getValue()).isValid()) {
                        SurfaceManager surfaceManager = (SurfaceManager) session.surfaceManager.getValue();
                        ListConfig configAdapter = (ListConfig) session.configAdapter.getValue();
                        Job setupJob;
                        // The checks and the setupJob assignment all happen under the manager
                        // lock, so two concurrent callers cannot both pass the checks.
                        synchronized (surfaceManager.lock) {
                            // Setup is allowed once per manager. A prior setup job, a stop job or
                            // an active session each aborts with IllegalStateException.
                            if (surfaceManager.setupJob != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.stopJob != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.activeSession != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            List deferrableSurfaces = (List) configAdapter.surfaces.getValue();
                            setup: {
                                try {
                                    // Every deferrable surface is incremented before the async
                                    // setup starts. If any surface is already closed,
                                    // SurfaceClosedException ends setup here.
                                    DeferrableSurfaceUtils.incrementAll(deferrableSurfaces);
                                } catch (SurfaceClosedException e) {
                                    if (DebugLogger.isWarnEnabled()) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    // On closed surfaces the error is reported from the manager's
                                    // scope, and setupJob becomes an already completed deferred
                                    // holding false. surfaceManager.setupJob stays unset, so a
                                    // later call can still pass the once-only check.
                                    CoroutineBuilders.launch(surfaceManager.threads.scope, null, null, new SurfaceErrorAction(configAdapter, e, null, 12), 3);
                                    setupJob = CompletableDeferredKt.CompletableDeferred(Boolean.FALSE);
                                    break setup;
                                }
                                // The setup runs asynchronously in the manager's scope, with the
                                // config, surfaces, stream map and graph.
                                Deferred deferred = CoroutineBuilders.async(surfaceManager.threads.scope, null, null,
                                        new SetupSurfacesAction(configAdapter, surfaceManager, deferrableSurfaces, streamMap, graph, null), 3);
                                setupJob = deferred;
                                // The completion handler gets the same surface list that was
                                // incremented above; it is registered only on this path.
                                setupJob.invokeOnCompletion(new ActionDispatcher(deferrableSurfaces, 7));
                                // Recording the job marks this manager as set up, so the next call
                                // throws at the first check.
                                surfaceManager.setupJob = deferred;
                            }
                        }
                        // Registered on both paths, so it also runs for the already completed
                        // false deferred.
                        setupJob.invokeOnCompletion(SetupCompletionHandler.INSTANCE);
                    } else if (DebugLogger.isErrorEnabled()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            // Returns the captured holder unchanged.
            case 3:
                ResultUtils.throwOnFailure(obj);
                return (ValueHolder) this.captured;
            // Marks the captured frame processor active.
            case 4:
                ResultUtils.throwOnFailure(obj);
                ((FrameProcessor) this.captured).setActive(true);
                return Unit.INSTANCE;
            // Drops the controller's pending image reference.
            case 5:
                ResultUtils.throwOnFailure(obj);
                ((ImageController) this.captured).pendingImage = null;
                return Unit.INSTANCE;
            // The holder's callback is cast to CaptureCallback and told of a capture. A callback
            // of any other type would throw ClassCastException.
            case 6:
                ResultUtils.throwOnFailure(obj);
                ((CaptureCallback) ((CaptureHolder) this.captured).callback).onCaptured();
                return Unit.INSTANCE;
            // Produces a 128x128 bitmap from the captured drawable. The result is null only when a
            // BitmapDrawable has no bitmap.
            case 7: {
                ResultUtils.throwOnFailure(obj);
                Object result = null;
                Drawable drawable = (Drawable) this.captured;
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    if (bitmapDrawable.getBitmap() != null) {
                        // A bitmap that is already 128x128 is returned as is. Any other size, say
                        // 256x64, is scaled with filtering into a new 128x128 bitmap, which
                        // stretches it to a square.
                        if (128 == bitmapDrawable.getBitmap().getWidth() && 128 == bitmapDrawable.getBitmap().getHeight()) {
                            result = bitmapDrawable.getBitmap();
                        } else {
                            result = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), 128, 128, true);
                        }
                    } else {
                        // With no bitmap to convert, a warning is logged and null is returned.
                        BitmapLogger.warn("bitmap is null");
                    }
                } else {
                    // Draw into a 128x128 bitmap, then restore the drawable's original bounds.
                    Rect bounds = drawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    // The canvas covers the whole new bitmap, so the drawable fills it edge to
                    // edge once its bounds are set.
                    Bitmap bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, 128, 128);
                    drawable.draw(new Canvas(bitmap));
                    // Bounds of (10, 20, 50, 60) are back to exactly those values after the
                    // drawable is drawn at (0, 0, 128, 128).
                    drawable.setBounds(left, top, right, bottom);
                    result = bitmap;
                }
                return result;
            }
            // classId 8, or any other value with no case, releases the captured Releasable.
            default:
                ResultUtils.throwOnFailure(obj);
                ((Releasable) this.captured).release();
                return Unit.INSTANCE;
        }
    }
}
