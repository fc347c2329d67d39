/*
 * Packs many unrelated one-argument callbacks into one Function1: the integer kind chosen at
 * construction picks a switch branch in invoke, and target is the receiver that branch casts and
 * acts on. Both fields are final, so a dispatcher always runs the same branch. Callers must pass a
 * value of the type that branch casts to, or invoke throws ClassCastException. Most branches
 * return Unit; others return a label string, a created graph, a replacement config, a stored field
 * or a Boolean. Kind 16 forwards to another dispatcher, so instances can be chained.
 */
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.util.Log;
import android.util.Size;

import atomic.CounterUpdater;

import background.GraphFactory;
import background.ListenerHolder;
import app.background.SetupSurfacesAction;

import kotlin.Unit;

import camera.CameraHandle;
import camera.ConfigBuilder;
import h0.DeferrableSurface;
import camera.MutableOptions;
import camera.OutputConfig;

import channel.EventSink;

import java.util.Deque;
import collections.Elements;
import collections.ListSorter;

import com.google.android.gms.internal.measurement.ue;

import controls.Controller;

import core.CameraEvent;
import core.Capture;
import core.EventWrapper;
import core.Pending;
import core.Registration;

import kotlinx.coroutines.CompletableDeferred;
import app.coroutines.CoroutineBuilders;

import kotlin.jvm.functions.Function1;

import descriptors.Choices;

import futures.ResultSink;

import holders.Holder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import pipe.CameraInput;
import pipe.GraphConfig;
import pipe.ProviderEntry;

import y.CameraGraph;

import rotation.RotationUtil;

import kotlin.jvm.internal.Intrinsics;
import runtime.ConnectionManagerHolder;

import application.AppContext;
import scope.AppScope;

import sessions.SessionDatastore;
import sessions.SessionDetails;
import sessions.ListConfig;

import sync.CancelHandle;
import sync.Completer;

import app.tasks2.CameraShutdownTask;
import usecase.CaptureUseCase;
import usecase.UseCaseBuilder;

import persistence.CorruptionException;

import app.vpn.ConnectionManager;
import app.vpn.ServiceHolder;

/**
 * Shared one-argument callback; {@code kind} selects the behaviour and {@code target}
 * is the captured receiver it acts on.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Branch selector for invoke; values 0 to 17 have their own case and any other value runs the
     * capture-matching default.
     */
    public final int kind;
    public final Object target;

    /**
     * The caller must pair target with the type the chosen kind casts it to; nothing is checked
     * here.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 12, so invoke completes the given completer with null.
     */
    public ActionDispatcher(Completer completer, CancelHandle handle) {
        this.kind = 12;
        this.target = completer;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value and target itself, so a mismatched kind fails with
        // ClassCastException at the first cast.
        switch (this.kind) {
            case 0:
                ((StringListener) this.target).accept((String) value);
                return Unit.INSTANCE;
            case 1:
                // Builds a label line: index 2 gives labels[2], then ": ", then the text of item
                // 2. An index outside labels throws ArrayIndexOutOfBoundsException.
                int index = ((Integer) value).intValue();
                Choices adapter = (Choices) this.target;
                return adapter.labels[index] + ": " + adapter.get(index).text();
            case 2:
                Throwable error = (Throwable) value;
                ResultSink sink = (ResultSink) this.target;
                // Maps a completion cause onto the sink: null succeeds with a null result, a
                // CancellationException cancels, and any other throwable fails it.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        sink.cancel();
                    } else {
                        sink.fail(error);
                    }
                } else {
                    sink.succeed(null);
                }
                return Unit.INSTANCE;
            case 3:
                CorruptionException ex = (CorruptionException) value;
                SessionDatastore sessionDatastore = (SessionDatastore) this.target;
                // On corrupt stored data, logs the exception and returns a new ListConfig built
                // from what store.load(null) returns, with its other two arguments null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new ListConfig((SessionDetails) sessionDatastore.store.load(null), null, null);
            case 4:
                int rotation = ((Integer) value).intValue();
                Controller rotationController = (Controller) this.target;
                CaptureUseCase useCase = rotationController.useCase;
                // Without a use case the rotation is dropped and nothing is notified.
                if (useCase != null) {
                    int currentRotation = ((OutputConfig) useCase.currentConfig).getTargetRotation(-1);
                    boolean rotationChanged;
                    // -1 means no target rotation is set; a set rotation equal to the new one
                    // skips the rebuild and the notification.
                    if (currentRotation != -1 && currentRotation == rotation) {
                        rotationChanged = false;
                    } else {
                        // Rebuilds from useCaseConfig, not currentConfig, so the new rotation goes
                        // into the base config before it is merged with camera settings again.
                        ConfigBuilder builder = useCase.getConfigBuilder(useCase.useCaseConfig);
                        OutputConfig outputConfig = (OutputConfig) builder.build();
                        int oldRotation = outputConfig.getTargetRotation(-1);
                        // Kind 0 and 1 builders store only TARGET_ROTATION; other kinds also store
                        // APP_TARGET_ROTATION.
                        if (oldRotation == -1 || oldRotation != rotation) {
                            UseCaseBuilder rotationBuilder = (UseCaseBuilder) builder;
                            switch (rotationBuilder.kind) {
                                case 0:
                                    rotationBuilder.options.put(OutputConfig.TARGET_ROTATION, rotation);
                                    break;
                                case 1:
                                    rotationBuilder.options.put(OutputConfig.TARGET_ROTATION, rotation);
                                    break;
                                default:
                                    MutableOptions options = rotationBuilder.options;
                                    options.put(OutputConfig.TARGET_ROTATION, rotation);
                                    options.put(OutputConfig.APP_TARGET_ROTATION, rotation);
                                    break;
                            }
                        }
                        // The resolution swap applies only when both the old and the new rotation
                        // are set and differ.
                        if (oldRotation != -1 && rotation != -1 && oldRotation != rotation) {
                            int oldDegrees = RotationUtil.toDegrees(oldRotation);
                            // A quarter turn swaps the target resolution's width and height.
                            if (Math.abs(RotationUtil.toDegrees(rotation) - oldDegrees) % 180 == 90) {
                                // Example: old rotation at 0 degrees, new at 90 gives |90 - 0| %
                                // 180 = 90, so a 1920x1080 target becomes 1080x1920; 0 to 180
                                // gives 0 and keeps the size.
                                Size resolution = (Size) outputConfig.retrieveOption(OutputConfig.TARGET_RESOLUTION, null);
                                // If no target resolution was set, only the rotation changes.
                                if (resolution != null) {
                                    UseCaseBuilder sizeBuilder = (UseCaseBuilder) builder;
                                    int height = resolution.getHeight();
                                    int width = resolution.getWidth();
                                    Size swapped = new Size(height, width);
                                    switch (sizeBuilder.kind) {
                                        case 0:
                                            sizeBuilder.options.put(OutputConfig.TARGET_RESOLUTION, swapped);
                                            break;
                                        case 1:
                                            sizeBuilder.options.put(OutputConfig.TARGET_RESOLUTION, swapped);
                                            break;
                                        default:
                                            sizeBuilder.options.put(OutputConfig.TARGET_RESOLUTION, swapped);
                                            break;
                                    }
                                }
                            }
                        }
                        // The edited builder becomes the new base config.
                        useCase.useCaseConfig = builder.build();
                        CameraHandle camera = useCase.getCamera();
                        // With no camera attached the base config is used directly; otherwise it
                        // is merged with the camera info and the extended and camera configs to
                        // form the effective config.
                        if (camera == null) {
                            useCase.currentConfig = useCase.useCaseConfig;
                        } else {
                            useCase.currentConfig = useCase.mergeConfigs(camera.getInfo(), useCase.extendedConfig, useCase.cameraConfig);
                        }
                        rotationChanged = true;
                    }
                    // Listeners are notified only after currentConfig is replaced, so they read
                    // the new rotation.
                    if (rotationChanged) {
                        useCase.notifyUpdated();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Throwable timeoutError = (Throwable) value;
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                // Clears the held listener whatever the throwable is, including null.
                listenerHolder.listener = null;
                return Unit.INSTANCE;
            case 6:
                CameraInput input = (CameraInput) value;
                GraphFactory controller = (GraphFactory) this.target;
                ProviderEntry graph = controller.graph;
                CameraGraph created;
                // Holding graph.lock makes the closed check and the create atomic, so no graph is
                // created once the entry is closed; a closed entry throws IllegalStateException.
                synchronized (graph.lock) {
                    if (!graph.closed) {
                        CounterUpdater counter = GraphConfig.ID;
                        // Atomically increments the shared ID counter, so graphs get distinct
                        // names such as CameraGraph-1 then CameraGraph-2.
                        GraphConfig niceName = new GraphConfig("CameraGraph-" + CounterUpdater.UPDATER.incrementAndGet(counter));
                        created = graph.create(input, niceName);
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                return created;
            case 7:
                Throwable releaseError = (Throwable) value;
                // Releases every surface in the target list, whether or not a throwable is given.
                for (DeferrableSurface surface : (List<DeferrableSurface>) this.target) {
                    surface.release();
                }
                return Unit.INSTANCE;
            case 8:
                Object element = value;
                // Renders one element for a collection's string form; the collection itself prints
                // as (this Collection) so a self-containing collection does not recurse.
                return element == ((Elements) this.target) ? "(this Collection)" : String.valueOf(element);
            case 9:
                Throwable cause = (Throwable) value;
                // Completes the deferred with Unit whatever the cause, so waiters resume normally
                // rather than with the throwable.
                CompletableDeferred job = (CompletableDeferred) this.target;
                Unit result = Unit.INSTANCE;
                job.complete(result);
                return result;
            case 10:
                // Same as case 9, but completes the deferred held by the pending object.
                Throwable failure = (Throwable) value;
                Unit done = Unit.INSTANCE;
                ((Pending) this.target).deferred.complete(done);
                return done;
            case 11:
                // Wraps each camera event and posts it to the sink of the registration's holder.
                CameraEvent event = (CameraEvent) value;
                ((EventSink) ((Registration) this.target).holder.sink).post(new EventWrapper(event));
                return Unit.INSTANCE;
            case 12:
                ((Completer) this.target).complete(null);
                return Unit.INSTANCE;
            case 13:
                ((Deque) ((ue) this.target).k0).addLast(value);
                return Unit.INSTANCE;
            // Appends the value at the tail of the holder's queue, so values keep arrival order.
            case 14:
                ((Deque) ((Holder) this.target).queue).addLast(value);
                return Unit.INSTANCE;
            case 15:
                // Returns the task's pending field without using the argument.
                return ((CameraShutdownTask) this.target).pending;
            case 16:
                // Null text becomes an empty string before it is forwarded to the wrapped
                // dispatcher, such as a kind 0 one that passes it to a StringListener.
                String text = (String) value;
                ((ActionDispatcher) this.target).invoke(text == null ? "" : text);
                return Unit.INSTANCE;
            case 17:
                String surfaceName = (String) value;
                ConnectionManagerHolder holder = (ConnectionManagerHolder) this.target;
                ConnectionManager connectionManager = (ConnectionManager) holder.binding;
                // Launches surface setup in the application scope with the current context, the
                // connection manager and the given name, without waiting for it; requireNonNull
                // throws if there is no current context.
                if (connectionManager != null) {
                    AppContext appContext = (AppContext) Objects.requireNonNull(ServiceHolder.session.current.get());
                    CoroutineBuilders.launch(AppScope.INSTANCE, null, null, new SetupSurfacesAction(appContext, connectionManager, surfaceName, null), 3);
                    return Unit.INSTANCE;
                }
                // Reached only when binding is still null, reporting nextBinding as uninitialized.
                Intrinsics.throwUninitializedPropertyAccessException("nextBinding");
                throw null;
            default:
                Capture capture = (Capture) value;
                // Capture matcher: returns true when the map is empty or when each key's expected
                // list has the same elements as the capture's values for that key.
                Map equals = (Map) this.target;
                Iterator iter = equals.entrySet().iterator();
                // True only when every expected key has matching values in the capture.
                while (true) {
                    boolean matches;
                    if (iter.hasNext()) {
                        // Stops at the first mismatch and returns false; later entries are not
                        // checked.
                        Map.Entry next = (Map.Entry) iter.next();
                        CaptureResult.Key key = (CaptureResult.Key) next.getKey();
                        java.util.List expectedValues = (java.util.List) next.getValue();
                        if (ListSorter.sameElements(expectedValues, capture.values.get(key))) {
                            continue;
                        }
                        matches = false;
                    } else {
                        matches = true;
                    }
                    return matches;
                }
        }
    }
}
