/*
 * Dispatches on an integer kind to one of many small deferred jobs, each casting the two stored
 * operands to the types that job expects, so a kind paired with the wrong operands fails with
 * ClassCastException only when run. The jobs cover camera shutdown and registry bookkeeping,
 * observer registration, completion of futures and settable results, result callbacks on platform
 * channels, thread setup, and lazily provided component values. Several jobs take the owning
 * object's lock before touching its shared collections. The longer jobs sit in private helpers
 * that read first and second the same way run does.
 */
package app.tasks2;

import android.graphics.Typeface;
import android.net.Network;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.ue;
import com.google.android.gms.internal.measurement.ze;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.bridge.DebugLogger;
import app.bridge.ThreadChecks;
import app.dispatch.MainThreadDispatcher;
import app.webview.bridge.FlutterError;
import app.webview.bridge.HostBridge;
import app.webview.bridge.InstanceApi;
import app.webview.bridge.JsBridge;
import app.webview.bridge.ReplyHandler;
import app.errors.ErrorReporter;

import org.apache.tika.embedder.ExternalEmbedder;

// Runs one deferred action; kind selects the action, first and second are its operands.
public final class TaskRunnable implements Runnable {
	/**
	 * Values 0 through 28 each have a case; any other value, negatives included, falls through to
	 * the stream default.
	 */
	public final int kind;
	/**
	 * Operand meaning depends on kind; for example kind 5 expects a NetworkMonitor here and a
	 * Network in second.
	 */
	public final Object first;
	public final Object second;

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				RequestHandle requestHandle = (RequestHandle) this.first;
				((camera.HandleRegistry) this.second).register(requestHandle);
				break;
			// Shuts CameraX down: the tracker's one-time flag guards teardown of presence state,
			// camera ID collection and the pipe resource, then the executor and handler thread are
			// stopped and the completer is signalled.
			case 1:
				CameraX cameraX = (CameraX) this.first;
				app.completer.Completer shutdownCompleter = (app.completer.Completer) this.second;
				ze tracker = cameraX.tracker;
				// getAndSet returns the previous flag, so only the first shutdown enters this
				// block; later runs go straight to executor cleanup.
				if (!((AtomicBoolean) tracker.j).getAndSet(true)) {
					presence.PresenceState presenceState = (presence.PresenceState) tracker.e;
					presenceState.active = false;
					// current, count and entries are reset together under the state's lock, so
					// code holding that lock never sees them partly cleared.
					synchronized (presenceState.lock) {
						presenceState.current = null;
						presenceState.count = 0;
						presenceState.entries.clear();
					}
					presence.CameraIdSource cameraIdSource = (presence.CameraIdSource) tracker.f;
					Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
					// compareAndSet lets only one caller move collecting from true to false, so
					// the job is cancelled at most once before its reference is dropped.
					if (cameraIdSource.collecting.compareAndSet(true, false)) {
						kotlinx.coroutines.Job collectionJob = cameraIdSource.job;
						if (collectionJob != null) {
							collectionJob.cancel(null);
						}
						cameraIdSource.job = null;
					}
					// Checking isInitialized first avoids creating the lazy pipe resource only to
					// close it.
					if (((kotlin.Lazy) tracker.a).isInitialized()) {
						pipe.PipeResource pipeResource = (pipe.PipeResource) ((kotlin.Lazy) tracker.a).getValue();
						synchronized (pipeResource.lock) {
							// Closing the same pipe resource twice throws; closed is set only
							// after the graph handle has closed, so a failing close leaves it
							// false.
							if (pipeResource.closed) {
								throw new IllegalStateException("Check failed.");
							}
							((graph.GraphHandle) pipeResource.context.graph.get()).close();
							pipeResource.closed = true;
						}
					}
				}
				// Executor and thread cleanup runs only when a handler thread exists; the
				// isShutdown check under the wrapper's lock skips a delegate that is already shut
				// down.
				if (cameraX.handlerThread != null) {
					Executor hostExecutor = cameraX.executor;
					if (hostExecutor instanceof WrappedExecutor) {
						WrappedExecutor wrappedExecutor = (WrappedExecutor) hostExecutor;
						synchronized (wrappedExecutor.lock) {
							if (!wrappedExecutor.delegate.isShutdown()) {
								wrappedExecutor.delegate.shutdown();
							}
						}
					}
					cameraX.handlerThread.quit();
				}
				// The completer is set only after all cleanup, so waiters resume once teardown is
				// done; an exception thrown above leaves it unset.
				shutdownCompleter.set(null);
				break;
			case 2:
                // The first job is always finished and must be non-null; the second is optional.
                ConnectionJob connectionJob = (ConnectionJob) this.second;
                ((ConnectionJob) this.first).finish();
                if (connectionJob != null) {
                    connectionJob.finish();
                }
                break;
			case 3:
                camera.HandleRegistry handleRegistry = (camera.HandleRegistry) this.second;
                handleRegistry.register((StreamHandle) this.first);
                break;
			case 4:
                ((ListenerHub) this.first).notifyListener((HubListener) this.second);
                break;
			case 5:
                // A network that is not a key in the monitor's map is ignored, so only known
                // networks trigger an update.
                netwatch.NetworkMonitor networkMonitor = (netwatch.NetworkMonitor) this.first;
                Network network = (Network) this.second;
                if (networkMonitor.networks.containsKey(network)) {
                    networkMonitor.update();
                }
                break;
			case 6:
                events.EventReporter.report((events.EventReporter) this.first, (String) this.second, 2);
                break;
			case 7:
                ((MainThreadDispatcher) this.first).callback.success(this.second);
                break;
			case 8:
                // Removes every store entry whose identifier id equals the id of any identifier in
                // the set, comparing ids rather than whole identifier objects.
                camera.CameraObserver cameraObserver = (camera.CameraObserver) this.first;
                Set identifiers = (Set) this.second;
                cameras.CameraStore cameraStore = cameraObserver.store;
                ThreadChecks.check();
                synchronized (cameraStore.lock) {
                    for (CameraIdentifier identifier : (Set<CameraIdentifier>) identifiers) {
                        Iterable keys = ((HashMap) cameraStore.entries).keySet();
                        // Matches are collected first and removed afterwards, because removing
                        // from the HashMap while iterating its key set would throw
                        // ConcurrentModificationException.
                        ArrayList matches = new ArrayList<>();
                        for (Object key : keys) {
                            if (((CameraIdentifier) key).id.equals(identifier.id)) {
                                matches.add(key);
                            }
                        }
                        for (Object match : matches) {
                            ((HashMap) cameraStore.entries).remove((CameraIdentifier) match);
                        }
                    }
                }
                break;
			case 9:
                camera.CameraUnit cameraUnit = (camera.CameraUnit) this.first;
                androidx.lifecycle.a0_2 removedObserver = (androidx.lifecycle.a0_2) this.second;
                cameraUnit.getCameraInfo().getStateData().i(removedObserver);
                break;
			case 10:
                // Registers the state observer with no lifecycle: it looks the observer up in the
                // observer map, appends a new entry if absent, then acts on whatever wrapper was
                // there before.
                camera.CameraDetails cameraDetails = (camera.CameraDetails) this.first;
                camera.StateObserver stateObserver = (camera.StateObserver) this.second;
                androidx.lifecycle.z_2 liveData = cameraDetails.getStateData();
                androidx.lifecycle.z_2.a("observeForever");
                androidx.lifecycle.y_2 observerWrapper = new androidx.lifecycle.w_2(liveData, stateObserver);
                collections.ObserverMap observers = liveData.b;
                collections.ObserverEntry existingEntry = observers.getEntry(stateObserver);
                Object previousValue;
                // An observer that is already present keeps its existing wrapper; the wrapper
                // created above is then discarded.
                if (existingEntry != null) {
                    previousValue = existingEntry.value;
                } else {
                    collections.ObserverEntry newEntry = new collections.ObserverEntry(stateObserver, observerWrapper);
                    // The new entry is counted and linked at the tail; an empty map, with a null
                    // tail, makes it both head and tail.
                    observers.size++;
                    collections.ObserverEntry tailEntry = observers.tail;
                    if (tailEntry == null) {
                        observers.head = newEntry;
                        observers.tail = newEntry;
                    } else {
                        tailEntry.next = newEntry;
                        newEntry.previous = tailEntry;
                        observers.tail = newEntry;
                    }
                    previousValue = null;
                }
                androidx.lifecycle.y_2 previousWrapper = (androidx.lifecycle.y_2) previousValue;
                // An earlier wrapper of type x_2 makes registration fail; only a newly added
                // wrapper gets a(true), and any other existing wrapper leaves the map unchanged.
                if (previousWrapper instanceof androidx.lifecycle.x_2) {
                    app.validation.Failures.invalidArgument("Cannot add the same observer with different lifecycles");
                } else if (previousWrapper == null) {
                    observerWrapper.a(true);
                }
                break;
			case 11:
                releaseEntry();
                break;
			case 12:
                handleSurfaceTermination();
                break;
			case 13:
                ((fonts.TypefaceReceiver) this.first).receive((Typeface) this.second);
                break;
			case 14:
                // Forwards a JavaScript message over the postMessage channel, but only when the
                // bridge object is held by the instance manager.
                JsBridge jsBridge = (JsBridge) this.first;
                String message = (String) this.second;
                HostBridge hostBridge = jsBridge.host;
                compat.ReceiverFilterFunction replyAction = new compat.ReceiverFilterFunction(7);
                // These getClass calls act as null checks: a null message or registrar throws
                // NullPointerException here, before anything is sent.
                message.getClass();
                ue registrar = hostBridge.registrar;
                registrar.getClass();
                if (((InstanceApi) registrar.Z).containsInstance(jsBridge)) {
                    new a2.w_2((w9.b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android.JavaScriptChannel.postMessage", registrar.h(), null, 7, false).send(kotlin.collections.CollectionsKt.listOf(jsBridge, message), new ReplyHandler(replyAction, 5));
                    break;
                } else {
                    // For an unregistered bridge a FlutterError is only constructed; nothing is
                    // sent, and run returns normally.
                    new FlutterError("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", "");
                    break;
                }
			case 15:
                ((files.SaveResult) this.first).success(((Uri) this.second).getPath());
                break;
			case 16:
                ((files.SaveResult) this.first).error("Error while saving file", ((IOException) this.second).getMessage());
                break;
			case 17:
                // Same delivery as kind 7, except that running out of memory while handing over a
                // large result reports an out_of_memory error to the caller instead.
                channels.MethodResult methodResult = ((MainThreadDispatcher) this.first).callback;
                try {
                    methodResult.success(this.second);
                } catch (OutOfMemoryError outOfMemoryError) {
                    methodResult.error("out_of_memory", "Selected files are too large to return in memory. Disable withData or use withReadStream.", null);
                }
                break;
			case 18:
                provideOnce();
                break;
			case 19:
                addDeferred();
                break;
			case 20:
                // Runs the binding's attach hook, stores the binding as current, then runs
                // onChange; because of this order, onChange can already see the new binding.
                sync.Subscription subscription = (sync.Subscription) this.first;
                sync.Binding binding = (sync.Binding) this.second;
                subscription.getClass();
                binding.onAttach.run();
                subscription.current = binding;
                subscription.onChange.run();
                break;
			case 21:
                updateSubscription();
                break;
			case 22:
                // The latch is counted down in finally, so a waiting thread is released even when
                // the task throws.
                work.BlockingTask blockingTask = (work.BlockingTask) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    blockingTask.run();
                } finally {
                    countDownLatch.countDown();
                }
                break;
			case 23:
                // Applies the configured priority and, when present, the StrictMode policy to the
                // current thread, then runs the wrapped runnable on it.
                threads.ThreadConfig threadConfig = (threads.ThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
			case 24:
                // Completes the held result with the callable's value or its exception; only
                // Exception is caught, so an Error propagates and leaves the result unset.
                Callable callable = (Callable) this.first;
                completion.SettableResult settableResult = (threads.TaskResult) ((sync.Holder) this.second).value;
                try {
                    settableResult.set(callable.call());
                } catch (Exception callError) {
                    settableResult.setException(callError);
                }
                break;
			case 25:
                ((functional.ValueConsumer) this.first).accept((Payload) this.second);
                break;
			case 26:
                // Passes a finished input future's outcome to the chain future: cancellation
                // clears the input and cancels the chain, and a failure sets its exception with
                // the cause unwrapped from ExecutionException.
                async.ChainFuture chainFuture = (async.ChainFuture) this.first;
                Future future = (ListenableFuture) this.second;
                try {
                    if (future.isCancelled()) {
                        chainFuture.inputFuture = null;
                        chainFuture.cancel(false);
                    } else {
                        try {
                            // getDone does not block; it expects the future to be done already and
                            // throws ExecutionException when it failed.
                            com.google.common.util.concurrent.Futures.getDone(future);
                        } catch (ExecutionException executionException) {
                            chainFuture.setException(executionException.getCause());
                        } catch (Throwable failure) {
                            chainFuture.setException(failure);
                        }
                    }
                    break;
                } finally {
                    // set(null) is attempted on every path, including after cancel or
                    // setException, and becomes the result when the input succeeded.
                    chainFuture.set(null);
                }
			case 27:
                ((async.ChainFuture) this.first).set((values.ResultValue) this.second);
                break;
			case 28:
                picker.PickerTask pickerTask = (picker.PickerTask) this.first;
                ArrayList pickedFiles = (ArrayList) this.second;
                pickerTask.listener.onResult(pickedFiles);
                break;
			default:
                // Reached by any kind not listed above, with first used as the input stream and
                // second as the output stream.
                ExternalEmbedder.a((InputStream) this.first, (OutputStream) this.second);
                break;
        }
	}

	/**
	 * Operand types are not checked here; a mismatch surfaces as a ClassCastException when run
	 * reaches the matching case.
	 */
	public TaskRunnable(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Always builds a kind 26 task, whatever int is passed, for the case that passes a finished
	 * input future's outcome to the chain future.
	 */
	public TaskRunnable(async.ChainFuture future, ListenableFuture listenableFuture, int i) {
		this.kind = 26;
		this.first = future;
		this.second = listenableFuture;
	}

	/**
	 * Under the registry lock, removes the released camera from the releasing set; once that set
	 * is empty, the release completer is set and then cleared along with the release future. If
	 * the completer is null at that point, getClass throws NullPointerException. Removing a camera
	 * that is not in the set still runs the empty check.
	 */
	private final void releaseEntry() {
		camera.CameraRegistry cameraRegistry = (camera.CameraRegistry) this.first;
		camera.CameraUnit releasedCamera = (camera.CameraUnit) this.second;
		synchronized (cameraRegistry.lock) {
			cameraRegistry.releasing.remove(releasedCamera);
			if (cameraRegistry.releasing.isEmpty()) {
				cameraRegistry.releaseCompleter.getClass();
				cameraRegistry.releaseCompleter.set(null);
				cameraRegistry.releaseCompleter = null;
				cameraRegistry.releaseFuture = null;
			}
		}
	}

	/**
	 * Blocks until the surface's termination future finishes; on success it decrements the shared
	 * used count and logs it with the total, for example from 3 to 2. Any exception, interruption
	 * included, logs the captured stack trace and is rethrown as IllegalArgumentException that
	 * reports the surface's closed flag and use count, read under its lock.
	 */
	private final void handleSurfaceTermination() {
		h0.DeferrableSurface surface = (h0.DeferrableSurface) this.first;
		String stackTrace = (String) this.second;
		try {
			surface.terminationFuture.get();
			surface.logCounts(h0.DeferrableSurface.usedCount.decrementAndGet(), "Surface terminated", h0.DeferrableSurface.totalCount.get());
		} catch (Exception e) {
			DebugLogger.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
			synchronized (surface.lock) {
				Object[] objArr = new Object[3];
				objArr[0] = surface;
				objArr[1] = surface.closed;
				objArr[2] = Integer.valueOf(surface.useCount);
				throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", objArr), e);
			}
		}
	}

	/**
	 * Installs the value source in a provider that is still UNSET and passes it to the waiting
	 * handler. The handler is taken and cleared under the provider's lock, so only this call
	 * receives it, and it is called after the lock is released. A provider whose delegate is
	 * already set reports an illegal state instead.
	 */
	private final void provideOnce() {
		components.DeferredProvider deferredProvider = (components.DeferredProvider) this.first;
		h8.b_2 valueSource = (h8.b_2) this.second;
		if (deferredProvider.delegate == components.DeferredProvider.UNSET) {
			h8.a_2 pendingHandler;
			synchronized (deferredProvider) {
				pendingHandler = deferredProvider.pendingHandler;
				deferredProvider.pendingHandler = null;
				deferredProvider.delegate = valueSource;
			}
			pendingHandler.d(valueSource);
			return;
		}
		ErrorReporter.reportIllegalState("provide() can be called only once.");
	}

	/**
	 * While values is null the source is queued in pending; after that, its current value is read
	 * with get and added directly. The null check and the add happen under the set's lock, so
	 * other code locking the set sees them as one step.
	 */
	private final void addDeferred() {
		components.DeferredSet deferredSet = (components.DeferredSet) this.first;
		h8.b_2 valueSource = (h8.b_2) this.second;
		synchronized (deferredSet) {
			if (deferredSet.values == null) {
				deferredSet.pending.add(valueSource);
				return;
			}
			deferredSet.values.add(valueSource.get());
		}
	}

	/**
	 * Under the runtime lock, moves the subscription from waiting to attached, possibly drops its
	 * id from byId, and then refreshes it and every subscription that was attached before this
	 * call. The set is copied first, so the loop covers the earlier members rather than the set
	 * just extended.
	 */
	private final void updateSubscription() {
		components.ComponentRuntime runtime = (components.ComponentRuntime) this.first;
		sync.Subscription subscription = (sync.Subscription) this.second;
		synchronized (runtime) {
			HashSet previouslyAttached = new HashSet(runtime.attached);
			runtime.waiting.remove(subscription);
			runtime.attached.add(subscription);
			sync.Binding binding = subscription.current;
			sync.Holder holder = binding != null ? binding.holder : null;
			// getId yields an int, so the id test only checks that binding is non-null; for
			// example, a binding whose link is inactive, or whose holder is missing, has its id
			// removed from byId.
			if ((holder == null || !((sync.Link) holder.value).isActive()) && (binding != null ? binding.getId() : null) != null) {
				((HashMap) runtime.byId).remove(subscription.current != null ? Integer.valueOf(binding.getId()) : null);
			}
			// If the subscription was already attached, it is refreshed here and again in the loop
			// below.
			runtime.refresh(subscription);
			Iterator it = previouslyAttached.iterator();
			while (it.hasNext()) {
				runtime.refresh((sync.Subscription) it.next());
			}
		}
	}
}
