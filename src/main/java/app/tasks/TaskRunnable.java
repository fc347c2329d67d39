/*
 * Bundles many small deferred jobs into one Runnable. The constructor stores a target object and
 * an integer type. run switches on the type, casts the target to the class that case expects and
 * performs one short action on it, such as flushing a pending value to a metadata store, draining
 * a task queue, loading an emoji font or shutting down executors. Any type without its own case,
 * including the 29 used for re-posting, drives a serial executor. Three private helpers hold the
 * longer bodies, and every Throwable raised inside run is rethrown unchanged.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.HandlerThread;
import android.os.Process;
import android.os.Trace;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.u_2;

import app.tasks2.FrameAnalyzer;
import app.tasks2.Resource;
import app.tasks2.StateUpdater;

import com.google.android.gms.internal.measurement.ue;

import app.ui.UserMetadata;

import app.webview.bridge.AsyncResult;
import app.webview.bridge.BridgeTask;
import app.webview.bridge.InstanceApi;
import app.webview.bridge.InstanceManagerApi;
import app.webview.bridge.KeyedReference;
import app.webview.bridge.ReplyWrapper;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.ListUtils;
import app.bridge.FileMapper;
import app.bridge.TypefaceBuilder;

import app.callbacks.InstanceHolder;
import app.collections.BindingMap;
import app.concurrent.SerialExecutor;
import app.connection.NetworkStates;
import app.connection.TaskDispatcher;
import app.coroutines.CoroutineBuilders;

import app.dispatch.MainThreadDispatcher;

import app.emoji.MetadataList;
import app.fonts.FontInfo;
import app.keys.PendingKeys;
import app.listeners.FinalizationListener;
import app.loading.LoaderCallback;
import channels.MethodResult;
import app.network.ConnectivityReceiver;
import app.polling.Poller;
import app.progress.ProgressState;
import app.queue.QueuedTask;
import app.registry.Registry;
import app.render.FrameTask;
import app.camera.capture.MultiChannelHandler;
import app.serial.SerialQueue;
import app.sessions.Session;
import app.sessions.SessionBinding;
import app.sessions.SessionState;
import app.state.StateController;
import app.store.KeyValueSet;
import app.store.MetadataStore;
import app.trace.TraceSupport;
import app.typeface.TypefaceFactory;

import org.apache.tika.parser.external.ExternalParser;

import app.codec.TraceLabels;

import app.core.Scope;
import app.core.Worker;

/**
 * Each instance pairs a target with a type, and both fields are fixed at construction. The
 * target's runtime class must match what the chosen case casts to, otherwise run throws
 * ClassCastException, which passes through as is.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Object the chosen case acts on; which class it must be depends entirely on type.
     */
    public final Object target;

    /**
     * Selects the switch branch in run: values 0 through 28 have their own case, and any other
     * value falls to the serial-executor default.
     */
    public final int type;


    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 3: under the analyzer's lock, forgets the posted frame and, if a frame was cached
     * meanwhile, analyzes that cached frame before releasing the lock.
     */
    private void clearPendingState() {
        FrameAnalyzer owner = (FrameAnalyzer) target;
        synchronized (owner.lock) {
            owner.postedFrame = null;
            Resource pending = owner.cachedFrame;
            if (pending != null) {
                // The cache is cleared before analyze is called, so if analyze stores a new cached
                // frame, this null does not overwrite it.
                owner.cachedFrame = null;
                owner.analyze(pending);
            }
        }
    }

    /**
     * Type 20: under the reference's own monitor, reads the pending string and clears its mark in
     * one step. The store write then runs outside that monitor, and only if the mark was set.
     */
    private void flushMarkedValue() {
        UserMetadata owner = (UserMetadata) target;

        String value = null;
        boolean shouldFlush = false;

        synchronized (((AtomicMarkableReference) owner.pendingValue)) {
            if (((AtomicMarkableReference) owner.pendingValue).isMarked()) {
                value = (String) ((AtomicMarkableReference) owner.pendingValue).getReference();
                ((AtomicMarkableReference) owner.pendingValue).set(value, false);
                shouldFlush = true;
            }
        }

        // A null value can still be written here when the marked reference held null.
        if (shouldFlush) {
            ((MetadataStore) owner.store).writeValue(
                    (String) owner.key,
                    value
            );
        }
    }

    /**
     * Type 21: clears the pending task reference, then, under the owner's lock, copies the key map
     * only if it is marked and unmarks it. The copy is written, together with the internal flag,
     * outside that lock.
     */
    private void flushSnapshot() {
        PendingKeys owner = (PendingKeys) target;

        ((AtomicReference) owner.pendingTask).set(null);

        Map snapshot = null;

        synchronized (owner) {
            if (((AtomicMarkableReference) owner.entries).isMarked()) {
                KeyValueSet store = (KeyValueSet) ((AtomicMarkableReference) owner.entries).getReference();

                synchronized (store) {
                    // The copy is taken under the store's own lock and wrapped read-only, so later
                    // edits to store.values do not change what gets written.
                    snapshot = Collections.unmodifiableMap(new HashMap<>(store.values));
                }

                ((AtomicMarkableReference) owner.entries).set(((AtomicMarkableReference) owner.entries).getReference(), false);
            }
        }

        // A null snapshot means the map was not marked, so no write happens.
        if (snapshot != null) {
            UserMetadata userMetadata = (UserMetadata) owner.metadata;

            ((MetadataStore) userMetadata.store).writeKeys(
                    (String) userMetadata.key,
                    snapshot,
                    owner.internal
            );
        }
    }

    /**
     * Checked exceptions, such as InterruptedException from join or awaitTermination, are caught
     * below and rethrown without a throws clause.
     */
    @Override
    public final void run() {
        try {
            switch (this.type) {
                default: {
                    SerialExecutor owner = (SerialExecutor) target;
                    Executor executor = owner.executor;
                    ConcurrentLinkedQueue<Runnable> queue = owner.queue;
                    AtomicBoolean running = owner.running;

                    // Only one drain runs at a time: a caller that loses this compare-and-set
                    // returns at once without touching the queue.
                    if (running.compareAndSet(false, true)) {
                        try {
                            // Each pass runs at most one task; a null poll is tolerated when the
                            // queue was already empty.
                            Runnable task = queue.poll();
                            if (task != null) task.run();
                        } finally {
                            // The flag is released in finally, so a task that throws does not
                            // leave the executor marked as running.
                            running.set(false);

                            // When items remain, type 29 is posted, which has no case and so lands
                            // back here. For example, three queued tasks are run by three
                            // successive executions of this branch.
                            if (!queue.isEmpty()) {
                                executor.execute(
                                        /* Call the same thing again to run the next queued item */
                                        new TaskRunnable(owner, 29)
                                );
                            }
                        }
                    }
                    return;
                }

                // Type 0: does nothing if the callback is already null. Otherwise it fetches the
                // font, builds a typeface and a metadata repo from the memory-mapped font file,
                // and reports success or failure to the callback; cleanUp runs on both paths.
                case 0: {
                    /* Load the font, build the metadata repository and report the result to the callback */
                    FontMetadataLoader loader = (FontMetadataLoader) target;

                    synchronized (loader.lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }

                    try {
                        FontInfo font = loader.fetchFont();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.lock) {
                            }
                        }
                        // Any non-zero result code aborts with a RuntimeException, which the outer
                        // catch passes to onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }

                        MetadataRepo repo;
                        try {
                            int traceLevel = TraceSupport.level;
                            // This outer trace section is closed in the catch on failure, or after
                            // the try on success, so each begin has exactly one end.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.context;
                            FontInfo[] fonts = new FontInfo[]{font};
                            TypefaceBuilder builder = TypefaceFactory.impl;
                            Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));

                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.impl.create(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }

                            MappedByteBuffer buffer = FileMapper.map(loader.context, font.uri);
                            // Both the mapped buffer and the typeface must exist; either being
                            // null fails the load.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }

                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // On error, the nested section is ended in the catch before
                                // rethrowing; on success it is ended just below.
                                repo = new MetadataRepo(typeface, MetadataList.read(buffer));
                            } catch (Throwable createError) {
                                int level = TraceSupport.level;
                                Trace.endSection();
                                throw createError;
                            }
                            Trace.endSection();
                        } catch (Throwable buildError) {
                            int level = TraceSupport.level;
                            Trace.endSection();
                            throw buildError;
                        }

                        Trace.endSection();
                        // The callback is read again under the lock; if it is null by now, the
                        // built repo is simply dropped.
                        synchronized (loader.lock) {
                            LoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(repo);
                            }
                        }
                        loader.cleanUp();
                    } catch (Throwable failure) {
                        synchronized (loader.lock) {
                            LoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onFailed(failure);
                            }
                        }
                        loader.cleanUp();
                    }
                    return;
                }

                // Type 1: when Y is zero, sets Z and sends ON_PAUSE to the registry. Then, when X
                // is zero and Z is set, it sends ON_STOP and sets i0.
                case 1: {
                    e0_2 owner = (e0_2) target;

                    u_2 registry = owner.k0;

                    if (owner.Y == 0) {
                        owner.Z = true;
                        registry.e(l_2.ON_PAUSE);
                    }

                    if (owner.X == 0 && owner.Z) {
                        registry.e(l_2.ON_STOP);
                        owner.i0 = true;
                    }

                    return;
                }

                case 2: {
                    Runnable task = (Runnable) target;

                    // A lower value means a higher priority, so -3 favours this thread over the
                    // default of 0. The change stays on the thread after the task ends.
                    Process.setThreadPriority(-3);
                    task.run();

                    return;
                }

                case 3: {
                    clearPendingState();
                    return;
                }

                case 4: {
                    ((StateUpdater) target).update();
                    return;
                }

                case 5: {
                    StateController owner = (StateController) target;

                    // Drops the reference to this pending task first, then dispatches the current
                    // state with argument 2.
                    owner.pendingTask = null;
                    StateController.dispatch(owner, owner.currentState(), 2);

                    return;
                }

                case 6: {
                    ((MethodResult) target).notImplemented();
                    return;
                }

                case 7: {
                    ((FrameTask) target).execute();
                    return;
                }

                case 8: {
                    InstanceApi owner = (InstanceApi) target;

                    // Type 8: while not stopped, drains referenceQueue, drops each id from both
                    // instance maps, asks the other side to remove its strong reference, then
                    // reschedules itself. Once stopped, it neither drains nor reschedules.
                    if (!owner.stopped) {
                        while (true) {
                            KeyedReference reference =
                                    (KeyedReference) owner.referenceQueue.poll();

                            if (reference == null) break;

                            HashMap map = owner.referenceIds;

                            // Removing by reference yields its id; a null id means the reference
                            // has no entry, so nothing is removed or sent.
                            Long id = (Long) map.remove(reference);

                            if (id != null) {
                                owner.strongInstances.remove(id);
                                owner.weakInstances.remove(id);

                                FinalizationListener listener = owner.listener;
                                long identifier = id;
                                InstanceManagerApi api = (InstanceManagerApi) listener.api;
                                InstanceHolder callback = new InstanceHolder(identifier, 1);

                                // Sends the id as a one-element list on the named channel, and the
                                // reply is handled by a MultiChannelHandler wrapping an
                                // InstanceHolder for that id.
                                new a2.w_2(api.messenger,
                                        "dev.flutter.pigeon.webview_all_android.PigeonInternalInstanceManager.removeStrongReference",
                                        (fa.l_2) InstanceManagerApi.codec.getValue(), null, 7, false)
                                        .send(ListUtils.singletonListOf(id), new MultiChannelHandler(callback, 9));
                            }
                        }

                        // Re-posting on every pass forms a periodic cleanup loop that runs until
                        // stopped becomes true.
                        owner.handler.postDelayed(
                                owner.cleanupRunnable,
                                owner.cleanupDelay
                        );
                    }

                    return;
                }

                case 9: {
                    // Type 9: completes the waiting reply with true.
                    AsyncResult.resumeWithValue((ReplyWrapper) target, Boolean.TRUE);
                    return;
                }

                case 10: {
                    ((MainThreadDispatcher) target).callback.notImplemented();

                    return;
                }

                case 11: {
                    ((io.flutter.plugin.platform.s_2) target).e(false);
                    return;
                }

                case 12: {/* Dispatch pending tasks sequentially */

                    TaskDispatcher dispatcher = (TaskDispatcher) target;

                    ArrayList<QueuedTask> queue = dispatcher.pending;

                    /* Process tasks one by one */
                    while (!queue.isEmpty() && dispatcher.blocker == null) {
                        // The head is removed only after its action returns, so an action that
                        // throws leaves it queued. blocker is checked before each task, so a
                        // non-null blocker halts dispatch with the rest left in place.
                        QueuedTask task = queue.get(0);
                        task.action.run();
                        queue.remove(0);
                    }

                    return;
                }

                case 13: {
                    ConnectivityReceiver receiver = (ConnectivityReceiver) target;

                    // Reads the capabilities of the currently active network and emits the
                    // converted state through the event sink.
                    receiver.events.success(NetworkStates.fromCapabilities(((ConnectivityManager) receiver.connectivity.manager).getNetworkCapabilities(((ConnectivityManager) receiver.connectivity.manager).getActiveNetwork())));

                    return;
                }

                case 14: {
                    ExternalParser.a((InputStream) target);
                    return;
                }

                case 15:{
                    // Type 15 does not act directly: it enqueues a BridgeTask of type 17 on the
                    // repo's serial queue, so the work runs in that queue's order.
                    MetadataRepo owner = (MetadataRepo) target;

                    ((SerialQueue) owner.dispatcher).enqueue(new BridgeTask(owner, 17));
                    return;
                }

                case 16: {
                    ((Poller) target).scheduled = false;
                    return;
                }

                case 17: {
                    ((Session) target).close();
                    return;
                }

                case 18: {
                    SessionState owner = (SessionState) target;

                    // closed is set before refresh, so refresh already observes the closed state.
                    owner.closed = true;
                    owner.refresh();

                    return;
                }

                case 19: {
                    AbstractMap bindings =
                            (BindingMap) ((Registry) target).bindings;

                    // A null binding map is skipped; otherwise every binding is released in the
                    // map's iteration order.
                    if (bindings != null) {
                        for (SessionBinding binding : (Collection<SessionBinding>) bindings.values()) {
                            binding.release();
                        }
                    }

                    return;
                }

                case 20: {
                    flushMarkedValue();
                    return;
                }

                case 21: {
                    flushSnapshot();
                    return;
                }

                case 22: {
                    ProgressState owner = (ProgressState) target;

                    owner.finished = true;
                    owner.refresh();

                    return;
                }

                case 23: {
                    // Same release loop as type 19, reading the j0 field instead.
                    AbstractMap bindings =
                            (BindingMap) ((ue) target).j0;

                    if (bindings != null) {
                        for (SessionBinding binding : (Collection<SessionBinding>) bindings.values()) {
                            binding.release();
                        }
                    }

                    return;
                }

                case 24: {
                    CoroutineBuilders.cancel(((Scope) target).job);
                    return;
                }

                case 25: {
                    CoroutineBuilders.cancel(((Worker) target).job);
                    return;
                }

                case 26: {
                    ArrayList<ExecutorService> executors = (ArrayList<ExecutorService>) target;

                    int size = executors.size();
                    int index = 0;

                    // Every executor is told to stop before any is awaited, so their shutdowns
                    // overlap. Each wait still lasts up to one second, so three stuck executors
                    // can take about three seconds in all.
                    while (index < size) {
                        ExecutorService executor = executors.get(index);
                        index++;
                        executor.shutdownNow();
                    }

                    size = executors.size();
                    index = 0;

                    while (index < size) {
                        ExecutorService executor = executors.get(index);
                        index++;
                        executor.awaitTermination(1L, TimeUnit.SECONDS);
                    }

                    return;
                }

                case 27: {
                    HandlerThread owner = (HandlerThread) target;

                    // quit stops the looper without running further queued messages; join then
                    // returns whether or not the thread has ended.
                    owner.quit();
                    owner.join(1000L); /* Wait at most one second for the thread to finish */

                    return;
                }

                case 28: {
                    ExecutorService owner = (ExecutorService) target;

                    // Interrupts running work, then waits up to one second; whether termination
                    // finished is not checked.
                    owner.shutdownNow();
                    owner.awaitTermination(1L, TimeUnit.SECONDS);

                    return;
                }
            }
        } catch (Throwable e) {
            // The original Throwable is thrown again unchanged, whether checked or not.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is unchecked at run time,
     * so a checked exception propagates without a throws clause. The return type exists only so
     * callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
