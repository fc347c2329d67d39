/*
 * Runs one of twenty-two suspending bodies as a restartable state machine. The body is picked by
 * variant and works on the object held in target, while label records which suspension point that
 * body last reached, so a resume re-enters at the right step. invoke never runs the receiving task
 * itself: create copies variant and target into a new instance bound to the given completion, and
 * invokeSuspend then starts that copy with Unit. Most bodies set label, make one suspending call
 * and return the suspension marker if it suspends. The bodies cover service-state watching,
 * preference reads, camera and surface shutdown, timed ticks and delays, and resource release.
 */
package app.callbacks

import android.app.Service
import android.util.Log
import app.adapters.CollectorAdapter
import app.adapters.StartBlock
import app.branches.Branches
import app.camera.backend.CameraBackends
import app.background.UseCaseCamera
import app.camera.capture.UseCaseSurfaceManager
import app.camera.config.CameraControl
import app.camera.executor.CameraExecutor
import app.camera.executor.ResourcePair
import app.camera.state.Camera2Backend
import app.camera.state.CameraCloser
import app.camera.state.CameraSessionController
import app.camera.state.CameraState
import app.camera.state.CameraStateClosed
import app.camera.state.CameraStateClosing
import app.camera.state.CameraStateOpened
import app.camera.state.CameraStateUnopened
import app.camera.state.OpenResult
import app.camera.state.VirtualCamera
import app.camera.surface.DeferredSurface
import app.camera.surface.IdleReleaser
import app.collections.CollectionSizes
import app.collections.EmptyMapValue
import app.concurrent.FutureUtils
import app.concurrent.ListFuture
import app.concurrent.await.FutureAwait
import wa.SuspendLambda as SuspendBlock
import app.continuations.ContinuationHandle
import app.core.ResultBox
import app.core.UnitValue
import app.coroutine.CompletionSignal
import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import app.coroutine.DeferredValue
import app.coroutine.JobHandle
import app.coroutine.UndispatchedScope
import app.defaults.DefaultFlows
import app.errors.Errors
import app.failures.TypeFailures
import app.flow.internal.MergedFlow
import app.flow.internal.NoOpCollector
import app.flow.pipeline.CallbackFlow
import app.flow.pipeline.CombinedFlow
import app.nativeshim.FlowCollector
import app.nativeshim.emit
import app.nativeshim.collect
import app.flow.pipeline.Flows
import app.flow.pipeline.MutableState
import app.flow.pipeline.OnStartFlow
import app.flow.pipeline.ReadOnlyState
import app.flow.pipeline.SourceFlow
import app.flow.pipeline.StatePredicate
import app.functions.Callable1
import app.functions.Callable2
import app.bridge.CoroutineSingletons as CoroutineMarker
import app.lambdas.LaunchBlock
import app.mapping.MappedFlow
import app.messages.MessageErrors
import app.monitor.CombineTransform
import app.monitor.ServiceObserver
import app.monitor.ServiceWatcher
import app.monitor.StateCollector
import compat.ReceiverFilterFunction as ReceiverFilter
import app.resources.ManagedResource
import app.service.ServiceBootstrap
import app.service.ServiceState
import app.service.StateHolder
import app.session.SessionHandle
import app.settings.PreferencesRepository
import app.settings.prefs.PreferenceSnapshot
import app.storage.StoreHolder
import app.storage.impl.PreferenceStore
import app.support.CoroutineStarts
import com.google.common.util.concurrent.MoreExecutors
import app.support.LogLevels
import app.bridge.ResultUtils as ResultChecks
import app.ticker.TickerFlow
import app.transforms.FlowTransform
import app.worker.WorkRunner
import app.wrappers.FlowWrapper
import com.mivario.clash.TileService
import com.google.android.gms.internal.measurement.MeasurementJob
import com.google.android.gms.internal.measurement.UnreachableException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Suspend lambda shared by several call sites: [variant] selects the body that runs
 * and [target] holds the value captured by that body.
 */
class CoroutineTask : SuspendBlock, Callable2 {

    /**
     * State-machine position. It is 0 before the first run; otherwise it is the number of the
     * suspension point a body is waiting on. Each body sends any label it does not expect to
     * Errors.illegalState with the resume-before-invoke message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body for create and invokeSuspend. Values 0 to 20 each have their own branch,
     * and any other value takes the last branch, which reads the preferences repository. It is
     * fixed at construction and carried over to every copy made by create.
     */
    @JvmField
    val variant: Int

    /**
     * The object the chosen body works on, whose expected type depends on variant. A mismatch
     * fails as a cast error in create or invokeSuspend. Variant 1 writes the collector back here
     * before each suspension so it is still at hand when the task resumes.
     */
    @JvmField
    var target: Any? = null

    /**
     * Wraps a one-argument suspend function as variant 14. The argument must also be a
     * SuspendBlock, because it is cast to one before being stored; the body later invokes it with
     * this task as its continuation.
     */
    constructor(function: Callable1, completion: ContinuationHandle?) : super(2, completion) {
        variant = 14
        target = function as SuspendBlock
    }

    /**
     * Two-argument entry point: the second argument is the completion for the new task. Because
     * create makes a fresh task on every call, each invocation gets its own label and locals, and
     * the receiving task only serves as a template.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            // Only variant 1 uses its first argument, which create stores as the collector in the
            // new task's target. Every other branch casts the first argument to CoroutineScope,
            // and create then ignores it.
            1 -> return (create(first as FlowCollector, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            2 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            3 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            4 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            5 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            6 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            7 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            8 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            9 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            10 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            11 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            12 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            13 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            14 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            15 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            16 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            17 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            18 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            19 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            20 -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
            else -> return (create(first as CoroutineScope, second as ContinuationHandle) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Builds the instance that actually runs, copying variant and target into a new task tied to
     * completion. Only variant 1 takes its target from value instead of from this task.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant) {
            // Variant 0 carries the result sink over so that the new task can complete it once the
            // bootstrap wait is over.
            0 -> return CoroutineTask(target as ResultSink, completion, 0)
            1 -> {
                // Here the 2 is the arity. The (arity, completion) constructor always sets variant
                // 1, so value, the collector passed to invoke, becomes the target.
                val task = CoroutineTask(2, completion)
                task.target = value
                return task
            }
            2 -> return CoroutineTask(target as ServiceObserver, completion, 2)
            3 -> return CoroutineTask(target as ServiceWatcher, completion, 3)
            4 -> return CoroutineTask(target as StoreHolder, completion, 4)
            5 -> return CoroutineTask(target as OnStartFlow, completion, 5)
            // Variant 6 uses the constructor that takes completion first and the camera second,
            // which sets variant 6 itself.
            6 -> return CoroutineTask(completion, target as UseCaseCamera)
            7 -> return CoroutineTask(target as List<*>, completion, 7)
            8 -> return CoroutineTask(target as CameraCloser, completion, 8)
            9 -> return CoroutineTask(target as CameraSessionController, completion, 9)
            10 -> return CoroutineTask(target as SessionHandle, completion, 10)
            11 -> return CoroutineTask(target as VirtualCamera, completion, 11)
            12 -> return CoroutineTask(target as MeasurementJob, completion, 12)
            13 -> return CoroutineTask(target as WorkRunner, completion, 13)
            // Variant 14 goes back through the function constructor, which sets the variant again
            // and re-casts the stored function.
            14 -> return CoroutineTask((target as SuspendBlock) as Callable1, completion)
            15 -> return CoroutineTask(target as DeferredValue, completion, 15)
            16 -> return CoroutineTask(target as IdleReleaser, completion, 16)
            17 -> return CoroutineTask(target as StateHolder, completion, 17)
            18 -> return CoroutineTask(target as TileService, completion, 18)
            19 -> return CoroutineTask(target as ResourcePair, completion, 19)
            20 -> return CoroutineTask(target as CameraBackends, completion, 20)
            else -> return CoroutineTask(target as PreferencesRepository, completion, 21)
        }
    }

    /**
     * Runs or resumes the body for variant. Each body checks label and passes the resumed value
     * through throwOnFailure. It sets label to the next suspension point before calling, and
     * returns the marker when that call suspends. On resume, the call's result arrives as resumed
     * and the body carries on from that point.
     */
    override fun invokeSuspend(resumed: Any?): Any? {
        var result: Any? = resumed
        // Set by variant 6 when an awaitTermination wait is interrupted. The first interrupt
        // forces shutdownNow, and the thread's interrupt flag is restored after waiting ends.
        var interrupted = false
        var output: Any? = null
        when (variant) {
            // Waits for ServiceBootstrap, then completes the ResultSink with true. The sink is
            // completed both when await returns directly and after a resume at label 1, so it
            // never completes before the bootstrap wait ends.
            0 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Any label other than 0 or 1 means a resume without a matching
                        // suspension. Most bodies open with this same check, adjusted to their own
                        // set of labels.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bootstrap = ServiceBootstrap.INSTANCE
                    label = 1
                    if (bootstrap.await(this) == marker) {
                        return marker
                    }
                }
                (target as ResultSink).complete(true)
                output = UnitValue.INSTANCE
                return output
            }
            1 -> {
                // Emits a tick, then waits a second, for as long as the collector keeps going.
                val collector = target as FlowCollector
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                // On resume after an emit (label 2), the next step is the one-second delay. On
                // first entry, and at label 1 (a delay has just finished), the body goes straight
                // to the emit loop, so the first tick arrives at once.
                run firstDelay@{
                    if (state == 0 || state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return@firstDelay
                    }
                    // Only labels 0, 1 and 2 are valid in the tick body. Label 2 means an emit has
                    // finished, so the delay must come next.
                    if (state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                    target = collector
                    label = 1
                    // If the delay completes without suspending, control falls through to the emit
                    // loop below instead of returning.
                    if (CoroutineBuilders.delay(1000L, this) == marker) {
                        val suspended: Any = marker
                        return suspended
                    }
                }
                // The loop leaves only by suspending: either the emit suspends (break, with label
                // 2 set) or the delay suspends (loop condition, with label 1 set). Either way the
                // marker is returned and the resume re-enters through the label checks above.
                // Example: emit and delay both suspend every time, so each resume runs one step,
                // alternating labels 2 and 1.
                do {
                    val unit = UnitValue.INSTANCE
                    target = collector
                    label = 2
                    if (collector.emit(unit, this) == marker) {
                        break
                    }
                    target = collector
                    label = 1
                } while (CoroutineBuilders.delay(1000L, this) != marker)
                output = marker
                return output
            }
            // Watches the ServiceObserver's service. Broadcasts for the service are mapped and
            // wrapped with a start block, then combined with a one-second ticker and
            // DefaultFlows.idle. The combined flow goes through Flows.distinct and is collected
            // into the observer's StateCollector, and the body returns Unit only when that
            // collection ends.
            2 -> {
                val observer = target as ServiceObserver
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service: Service = observer.service
                    val filter = ReceiverFilter(4)
                    // The broadcast flow is built anew each time this body starts, with the
                    // receiver filter and the service captured in the LaunchBlock.
                    val broadcasts: CallbackFlow = Flows.callbackFlow(LaunchBlock(filter, service, null, 17))
                    val mapped = MappedFlow(broadcasts, 7)
                    val start = StartBlock(observer, null, 2)
                    val onStart = OnStartFlow(start, mapped)
                    // A variant-1 template task with no completion, handed to TickerFlow. Invoking
                    // it always goes through create, so every invocation runs its own tick loop
                    // with its own label, emitting a tick at once and then after each one-second
                    // delay.
                    val ticker = CoroutineTask(2, null)
                    val ticks = TickerFlow(ticker)
                    val transform = CombineTransform(4, null)
                    val sources = arrayOf<SourceFlow>(ticks, DefaultFlows.idle, onStart)
                    val combined = CombinedFlow(sources, transform, 3)
                    val distinct: SourceFlow = Flows.distinct(FlowWrapper(combined, 1))
                    val stateCollector = StateCollector(observer, 0)
                    // Collection is the only suspension point. A resume at label 1 means the
                    // collection has ended, and the body returns Unit.
                    label = 1
                    if (distinct.collect(stateCollector, this) == marker) {
                        return marker
                    }
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Like variant 2 but without the ticker or combination. The service's broadcasts pass
            // through a FlowTransform bound to the watcher, get the watcher's start block, and are
            // collected into the watcher's StateCollector.
            3 -> {
                val watcher = target as ServiceWatcher
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service: Service = watcher.service
                    val filter = ReceiverFilter(5)
                    val broadcasts: CallbackFlow = Flows.callbackFlow(LaunchBlock(filter, service, null, 17))
                    val transformed = FlowTransform(broadcasts, watcher, 11, false)
                    val start = StartBlock(watcher, null, 3)
                    val onStart = OnStartFlow(start, transformed)
                    val stateCollector = StateCollector(watcher, 1)
                    label = 1
                    if (onStart.collect(stateCollector, this) == marker) {
                        return marker
                    }
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Reads the StoreHolder's PreferenceStore and returns whatever read produced, or the
            // marker if read suspends. On a resume at label 1, the read result arrives as resumed
            // and is returned unchanged.
            4 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store: PreferenceStore = (target as StoreHolder).store
                    label = 1
                    result = store.read(this)
                    if (result == marker) {
                        result = marker
                    }
                }
                return result
            }
            // Collects the OnStartFlow held in target into NoOpCollector.INSTANCE. The body
            // returns Unit however many values were emitted, so only the collection itself and its
            // start step have effect here.
            5 -> {
                val unit: Any = UnitValue.INSTANCE
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = target as OnStartFlow
                    label = 1
                    val collected = flow.collect(NoOpCollector.INSTANCE, this)
                    // A non-marker collect result is replaced by Unit first, so the early return
                    // is taken only on a real suspension.
                    if ((if (collected != marker) unit else collected) == marker) {
                        return marker
                    }
                }
                output = unit
                return output
            }
            // Closes a UseCaseCamera in two stages. First it releases the control's executor, but
            // only when tryClose returns true. Then it stops the surface manager and waits for the
            // stop signal, which runs on every call.
            6 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (LogLevels.isDebug("CXCP")) {
                        Log.d("CXCP", "Closing " + (target as UseCaseCamera))
                    }
                    val control: CameraControl = (target as UseCaseCamera).control
                    // When tryClose returns false, executor release is skipped and the body goes
                    // straight to stopping the surface manager.
                    if (control.closeFlag.tryClose()) {
                        // Release the camera executor, waiting for a plain ExecutorService to finish.
                        val executor: CameraExecutor = control.executor()
                        // An AutoCloseable executor is shut down through close. Otherwise the
                        // executor must be an ExecutorService, or the body ends through
                        // TypeFailures.fail.
                        if (executor is AutoCloseable) {
                            executor.close()
                        } else {
                            if (executor !is ExecutorService) {
                                TypeFailures.fail()
                                return output
                            }
                            val service = executor as ExecutorService
                            // The common ForkJoinPool is left running, and an executor that has
                            // already terminated needs no shutdown.
                            if (service !== ForkJoinPool.commonPool()) {
                                var terminated = service.isTerminated
                                if (!terminated) {
                                    service.shutdown()
                                    // Waits in one-day steps until termination. The first
                                    // InterruptedException triggers shutdownNow, and later ones
                                    // only repeat the wait. Example: an interrupt on the first
                                    // wait calls shutdownNow; if the next awaitTermination returns
                                    // true, the loop ends and the thread is re-interrupted.
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                        } catch (e: InterruptedException) {
                                            if (!interrupted) {
                                                service.shutdownNow()
                                                interrupted = true
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt()
                                    }
                                }
                            }
                        }
                    }
                    val surfaceManager = (target as UseCaseCamera).surfaceManager.value as UseCaseSurfaceManager
                    // Under the manager's lock, an existing stop signal is reused, so repeated
                    // closes all wait on the same stop. Otherwise the setup job is cancelled, the
                    // tracker is reset and the active surfaces are cleared. A new signal is then
                    // published before finishStop, so a caller arriving later finds it.
                    val stopSignal = synchronized(surfaceManager.lock) {
                        var signal = surfaceManager.stopSignal
                        if (signal != null) {
                            if (LogLevels.isWarn()) {
                                Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                            }
                        } else {
                            val setupJob = surfaceManager.setupJob
                            if (setupJob != null) {
                                setupJob.cancel(null)
                            }
                            surfaceManager.tracker.reset()
                            surfaceManager.activeSurfaces = null
                            signal = CompletionSignal()
                            surfaceManager.stopSignal = signal
                            surfaceManager.finishStop()
                        }
                        signal
                    }
                    // The wait on the signal happens outside the lock, so other callers can take
                    // the lock meanwhile and pick up the same signal. A resume at label 1 returns
                    // Unit.
                    label = 1
                    if (stopSignal.awaitCompletion(this) == marker) {
                        return marker
                    }
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Waits for every DeferredSurface in the target list. Each surface's future is wrapped
            // and joined into one ListFuture, so a single suspension covers the whole list, and
            // the awaited result is returned.
            7 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val deferredSurfaces: Iterable<*> = target as List<*>
                    // The list is presized from the iterable, with 10 passed to sizeOrDefault as
                    // the fallback.
                    val futures = ArrayList<Any?>(CollectionSizes.sizeOrDefault(deferredSurfaces, 10))
                    for (surface in deferredSurfaces) {
                        futures.add(FutureUtils.wrap((surface as DeferredSurface).getFuture()))
                    }
                    // The futures are copied into a new ArrayList for ListFuture, which runs on
                    // the direct executor. An empty target list produces a ListFuture with no
                    // inputs.
                    val combined = ListFuture(ArrayList(futures), false, MoreExecutors.directExecutor())
                    label = 1
                    result = FutureAwait.await(combined, this)
                    if (result == marker) {
                        result = marker
                    }
                }
                return result
            }
            // Waits for the first camera state that matches StatePredicate, then closes the
            // CameraCloser's session.
            8 -> {
                val closer = target as CameraCloser
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cameraState: MutableState = closer.camera.state
                    val predicate = StatePredicate(2, null, 2)
                    label = 1
                    if (Flows.firstMatching(cameraState, predicate, this) == marker) {
                        return marker
                    }
                }
                // Reached only after the predicate has matched, whether directly or by a resume at
                // label 1. The session is therefore never closed before that state is seen.
                closer.session.close()
                output = UnitValue.INSTANCE
                return output
            }
            // Collects the controller's merged event flow through a CollectorAdapter bound to the
            // controller, and returns Unit when that collection ends.
            9 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = target as CameraSessionController
                    val events: MergedFlow = controller.events
                    val adapter = CollectorAdapter(controller, 2)
                    label = 1
                    if (events.collect(adapter, this) == marker) {
                        return marker
                    }
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Two suspension points in order: wait for the session's ready signal (label 1), then
            // a two-second delay (label 2). A resume at label 2 returns Unit at once, while a
            // resume at label 1 goes on to the delay.
            10 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            val unit: Any = UnitValue.INSTANCE
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // ready is cast to CompletionSignal and awaited through JobHandle, so the
                    // two-second delay only starts after it completes.
                    val ready: JobHandle = (target as SessionHandle).ready as CompletionSignal
                    label = 1
                    if (ready.awaitCompletion(this) == marker) {
                        return marker
                    }
                }
                // Label 2 is set before the delay so that a resume after it skips both waits.
                label = 2
                if (CoroutineBuilders.delay(2000L, this) == marker) {
                    return marker
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Waits for the first camera state matching the predicate and turns it into an
            // OpenResult. An opened state yields the camera itself. Closing or closed states
            // release the camera and carry the state's cause. An unopened state releases the
            // camera and is reported through MessageErrors.failWith.
            11 -> {
                val camera = target as VirtualCamera
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cameraState: MutableState = camera.state
                    val predicate = StatePredicate(2, null, 4)
                    label = 1
                    result = Flows.firstMatching(cameraState, predicate, this)
                    if (result == marker) {
                        return marker
                    }
                }
                // The matched state arrives either as the direct return of firstMatching or as the
                // resumed value at label 1, so result holds it on both paths.
                val reached = result as CameraState
                if (reached is CameraStateOpened) {
                    output = OpenResult(camera, null, 2)
                } else if (reached is CameraStateClosing) {
                    camera.release()
                    output = OpenResult(null, reached.cause, 1)
                } else if (reached is CameraStateClosed) {
                    camera.release()
                    output = OpenResult(null, reached.cause, 1)
                } else if (reached is CameraStateUnopened) {
                    camera.release()
                    // The camera is released before failWith, so an unexpected unopened state
                    // still frees it.
                    MessageErrors.failWith(reached, "Unexpected CameraState: ")
                } else {
                    Branches.noMatch()
                }
                return output
            }
            // Runs the MeasurementJob's suspending work with this task as continuation, and
            // returns Unit when it finishes or after a resume at label 1.
            12 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val job = target as MeasurementJob
                    label = 1
                    if (MeasurementJob.run(job, this) == marker) {
                        return marker
                    }
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Starts a LaunchBlock for the WorkRunner inside an UndispatchedScope built from this
            // task's context and this task. Label is set to 1 before the start because the start
            // can return the marker, and a resume then returns Unit.
            13 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val runner = target as WorkRunner
                    label = 1
                    val block = LaunchBlock(runner, null, 16)
                    val scope = UndispatchedScope(context, this, 0)
                    if (CoroutineStarts.startUndispatched(scope, true, scope, block) == marker) {
                        return marker
                    }
                }
                output = UnitValue.INSTANCE
                return output
            }
            // Invokes the wrapped one-argument function with this task as its continuation, and
            // returns the function's own result directly, or the marker. On a resume at label 1,
            // that result arrives as resumed and is returned.
            14 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = target as SuspendBlock
                    label = 1
                    result = (function as Callable1).invoke(this)
                    if (result == marker) {
                        result = marker
                    }
                }
                return result
            }
            // Awaits the DeferredValue and returns what awaitCompletion produced. After a
            // suspension, that value comes back as resumed at label 1.
            15 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val deferred: JobHandle = target as DeferredValue
                    label = 1
                    result = deferred.awaitCompletion(this)
                    if (result == marker) {
                        result = marker
                    }
                }
                return result
            }
            // Waits one second, then releases the IdleReleaser if it is still idle and not yet
            // released.
            16 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (CoroutineBuilders.delay(1000L, this) == marker) {
                        return marker
                    }
                }
                // Release only if still idle after the delay and not released already.
                val releaser = target as IdleReleaser
                // The check and both field updates share the releaser's lock, so only one task can
                // find released false with refCount 0 and claim the release. The callback then
                // runs after the lock is dropped, on that path only. Example: if refCount is 1
                // when the delay ends, the body returns Unit and nothing is released.
                synchronized(releaser.lock) {
                    if (releaser.released || releaser.refCount != 0) {
                        return UnitValue.INSTANCE
                    }
                    // pending is cleared as part of the release, together with setting released,
                    // inside the same lock.
                    releaser.pending = null
                    releaser.released = true
                }
                ((target as IdleReleaser).callback as ReleaseCallback).run()
                output = UnitValue.INSTANCE
                return output
            }
            // Takes the first value of the StateHolder's state through a FlowWrapper. That value
            // is a ResultBox whose payload is passed through throwOnFailure before being returned.
            17 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holderState: MutableState = (target as StateHolder).state
                    val wrapper = FlowWrapper(holderState, 1)
                    label = 1
                    result = Flows.firstOf(wrapper, this)
                    if (result == marker) {
                        return marker
                    }
                }
                output = (result as ResultBox).value
                ResultChecks.throwOnFailure(output)
                return output
            }
            // Prepares the service manager (label 1), then collects the shared service events into
            // the TileService's StateCollector (label 2). A resume at label 1 starts the
            // collection; a resume at label 2 falls through to the throw below.
            18 -> {
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                run collectStep@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return output
                            }
                            ResultChecks.throwOnFailure(result)
                            return@collectStep
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // The events are read only after prepare has returned, either directly or
                        // by a resume at label 1.
                        if (ServiceState.manager.prepare(this) == marker) {
                            output = marker
                            return output
                        }
                    }
                    val events: ReadOnlyState = ServiceState.events
                    val tile = target as TileService
                    val stateCollector = StateCollector(tile, 3)
                    // Label 2 is set before collecting, so a resume after collection ends goes
                    // straight to the throw.
                    label = 2
                    if (events.source.collect(stateCollector, this) == marker) {
                        output = marker
                        return output
                    }
                }
                // Collecting the shared state never completes normally.
                throw UnreachableException(8)
            }
            // Releases the pair's first resource, then the second, skipping whichever is null.
            // Label moves to 1 and then 2 before each release. A resume at label 1 goes on to the
            // second resource, and one at label 2 returns Unit.
            19 -> {
                val unit: Any = UnitValue.INSTANCE
                val pair = target as ResourcePair
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            val done: Any = unit
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Example: if first is null and second is set, label goes straight to 2, the
                    // second resource is released, and Unit is returned.
                    val first: ManagedResource? = pair.first
                    if (first != null) {
                        label = 1
                        first.release()
                        if (unit == marker) {
                            return marker
                        }
                    }
                }
                // Reached both after the first release and on a resume at label 1, so the second
                // resource is handled in either case.
                val second: ManagedResource? = pair.second
                if (second != null) {
                    label = 2
                    second.release()
                    if (unit == marker) {
                        return marker
                    }
                }
                output = unit
                return output
            }
            // Shuts down every registered camera backend. For each one, the graph scope is
            // cancelled and an async shutdown is started in the backend's thread scope, and all of
            // these are then awaited together.
            20 -> {
                val unit: Any = UnitValue.INSTANCE
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val backends = target as CameraBackends
                    // Label is set before the loop because awaitAll below is the only suspension.
                    // A resume at label 1 returns Unit.
                    label = 1
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val registered = backends.backends
                    // Presized to the number of registered backends. With no backends the list
                    // stays empty and is still passed to awaitAll.
                    val shutdowns = ArrayList<Any?>(registered.size)
                    for (entry in registered.entries) {
                        val backend = entry.value as Camera2Backend
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        // The graph scope is cancelled before the shutdown starts, and the async
                        // shutdown is launched in the separate threads scope.
                        CoroutineBuilders.cancel(backend.graphs.scope)
                        shutdowns.add(CoroutineBuilders.async(backend.threads.scope, null, null, LaunchBlock(backend, null, 10), 3))
                    }
                    val awaited = CoroutineBuilders.awaitAll(shutdowns, this)
                    // A non-marker awaitAll result is replaced by Unit, so the early return is
                    // taken only when awaitAll actually suspends.
                    if ((if (awaited != CoroutineMarker.COROUTINE_SUSPENDED) unit else awaited) == marker) {
                        return marker
                    }
                }
                output = unit
                return output
            }
            else -> {
                // Default branch: reads the first preference snapshot from the repository's store
                // and returns its contents as a map.
                val marker: Any = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data: SourceFlow = (target as PreferencesRepository).store.data
                    label = 1
                    result = Flows.firstOrNull(data, this)
                    if (result == marker) {
                        return marker
                    }
                }
                // The snapshot comes either from firstOrNull directly or from the resumed value at
                // label 1. A null result becomes EmptyMapValue instead of a null map.
                val snapshot = result as PreferenceSnapshot?
                if (snapshot != null) {
                    output = snapshot.asMap()
                } else {
                    output = EmptyMapValue.INSTANCE
                }
                return output
            }
        }
    }

    /**
     * Builds a variant-1 tick task. The arity goes to the base class, and target stays null until
     * create stores the collector.
     */
    constructor(arity: Int, completion: ContinuationHandle?) : super(arity, completion) {
        variant = 1
    }

    /**
     * General constructor: stores the captured object for the given variant, with arity 2.
     */
    constructor(captured: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        target = captured
    }

    /**
     * Variant-6 constructor taking the camera. Its parameter order differs from the general
     * constructor's, and create calls it with completion first.
     */
    constructor(completion: ContinuationHandle?, camera: UseCaseCamera) : super(2, completion) {
        variant = 6
        target = camera
    }
}
