/*
 * Runs one of twenty-five suspend blocks, chosen by kind, as a two-argument suspend lambda. invoke
 * builds a fresh instance through create, which copies or rebinds param0 and param1 for that kind,
 * and then starts invokeSuspend with label 0. Each branch of invokeSuspend is a small state
 * machine: label records the resume point, and a call that returns COROUTINE_SUSPENDED makes the
 * branch return it. A later resume re-enters with label 1 or 2 and the awaited value in $result.
 * Several blocks pass a value to another MultiStepCoroutine or lambda and suspend on it, so
 * instances of this class often drive each other.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import a5.Holder
import a5.PruningProcessingQueue
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import app.callbacks.EditTransform
import app.dispatch.ResultCallback
import app.callbacks.UnregisterCallback
import app.flow.pipeline.DeviceInteractiveSource
import app.flow.pipeline.ScreenInteractiveSource
import kotlin.Function1
import kotlin.Function2
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import l0.SessionContext
import m2.UriSource
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import nb.CoroutineUtils
import kotlinx.coroutines.Deferred
import app.bridge.DebugLogger
import app.bridge.FutureUtils
import app.bridge.ProduceUtils
import app.bridge.ResultUtils
import org.json.JSONException
import org.json.JSONObject
import app.codec.AppLabelLoader
import app.codec.MigrationRunner
import app.codec.PreferencesEditor
import p7.SubscriberEntry
import p8.BackgroundStateListener
import p8.FirebaseSessions
import p8.SessionData
import p8.SessionDataManager
import p8.SessionEventTask
import p8.SessionSource
import p8.SessionUpdateTask
import p8.TimeProvider
import channel.Channel
import channel.receive
import channel.ChannelCoroutine
import q8.FirebaseSessionsDependencies
import javax.inject.Provider
import app.nativeshim.Flow
import app.nativeshim.collect
import app.nativeshim.FlowCollector
import app.nativeshim.emit
import app.background.ComponentState
import kotlin.Unit
import rb.ChannelFlow
import rb.ChannelFlowOperator
import s8.RemoteSettings
import s8.SessionConfigs
import u.DeviceSession
import u.OutputConfig
import u.QueryResult
import u.StreamConfig
import u.StreamFormats
import kotlin.coroutines.Continuation
import app.core.AbortCommand
import app.core.AvailabilityListener
import app.core.CameraAvailabilityCallback
import app.core.CameraAvailabilityMonitor
import app.core.CameraListSource
import app.core.CounterHolder
import app.core.FlushCommand
import app.core.GraphCommand
import app.core.GraphCommandProcessor
import app.core.ResetCommand
import app.core.SubmitCommand
import v1.Data
import v1.InitializerApi
import v1.SingleProcessStore
import v1.StoreMessage
import app.bridge.CoroutineSingletons
import channels.ChannelHandler
import wa.SuspendLambda
import x.Threads
import z.DeviceState
import z7.JavaDataStorage

// One suspend block per kind; label records where a suspended block resumes.
class MultiStepCoroutine(var param0: Any?, val param1: Any?, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 8 block: param0 is a suspend function that yields a Deferred, and param1 is
     * the coroutine that the Deferred's outcome is later passed to.
     */
    constructor(block: Function1<Any?, Any?>, target: AbstractCoroutine<*>, completion: Continuation<Any?>?) : this(block, target, completion, 8)

    /**
     * Builds a kind 19 block: param0 is a two-argument suspend function, and the Data in param1
     * supplies its first argument.
     */
    constructor(block: Function2<Any?, Any?, Any?>, data: Data, completion: Continuation<Any?>?) : this(block, data, completion, 19)

    /**
     * Leaves param0 null; create fills it with the invoke argument for the kinds that read one.
     */
    constructor(param1: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, param1, completion, kind)

    /**
     * Never runs invokeSuspend on the receiver itself. Each call makes a new instance through
     * create, starting at label 0, so one receiver can serve as a reusable template for many
     * concurrent runs.
     */
    override operator fun invoke(value: Any?, continuation: Any?): Any? = (create(value, continuation as Continuation<Any?>) as MultiStepCoroutine).invokeSuspend(Unit)
    /**
     * Chooses how the invoke argument is bound. For kind 11, create(x, c) yields an instance whose
     * param0 is x, which is then emitted to the collector in param1. Kind 21 keeps only param1,
     * the 0–1–4… group keeps both stored params and ignores value, and an unknown kind falls back
     * to 24.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (this.kind) {
            // These kinds read their per-call input (collector, producer, command, element,
            // message or API) from param0, so value overwrites it in the copy.
            2, 3, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20 -> {
                val copy = MultiStepCoroutine(this.param1, completion, this.kind)
                copy.param0 = value
                copy
            }
            // Kind 21 starts with param0 null because its loop uses param0 only to hold the block
            // across a receive.
            21 -> MultiStepCoroutine(this.param1, completion, 21)
            // These kinds take everything from the constructor arguments, so value is dropped.
            0, 1, 4, 5, 6, 7, 8, 17, 19, 22, 23 -> MultiStepCoroutine(this.param0, this.param1, completion, this.kind)
            else -> MultiStepCoroutine(this.param0, this.param1, completion, 24)
        }
    }


    /**
     * Resume point of the running block: 0 on the first entry, then 1 or 2 after a suspension. Any
     * other value reaches the error branch of the current kind.
     */
    var label: Int = 0


    /**
     * Each branch must set label before the call that may suspend, because a resume re-enters here
     * and selects the branch by label. $result is checked with throwOnFailure so a failed awaited
     * call rethrows at the resume point.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        // Compared by identity with each callee's return value to tell a real suspension from an
        // immediate result.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when(this.kind) {
            // Kind 0 collects the flow in param0, passing each element to param1 through a
            // FlowCollectorAdapter. It differs from kind 17 only in the integer given to the
            // adapter.
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val flow = this.param0 as Flow<Any?>
                        val collector = FlowCollectorAdapter(this.param1, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 1 looks up the label of the package named in the call arguments and reports it
            // through the ResultCallback in param1.
            1 -> {
                val appName: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        var call = this.param0 as ChannelHandler


                        // A missing "packageName" argument is reported as an empty string at once,
                        // with no suspension.
                        var pkgName = call.getValue("packageName") as String?

                        if (pkgName == null) {
                            this.param1.run {
                                (this as ResultCallback).onResult("")
                            };
                            return Unit
                        }
                        var pm = application.AppContext.getContext().packageManager;

                        label = 1
                        // AppLabelLoader.loadLabel either returns the label directly or suspends.
                        // In the second case the label arrives later as $result under label 1, and
                        // both paths meet at the onResult call below.
                        appName = AppLabelLoader.loadLabel(pm, pkgName, this)
                        if (appName === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        appName = `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                this.param1.run {
                    (this as ResultCallback).onResult(appName as String);
                };
                return Unit
            }

            // Kind 2 emits one Boolean telling whether the screen is interactive, read from the
            // context of the ScreenInteractiveSource.
            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val collector = this.param0 as FlowCollector
                        val powerManager: PowerManager? = (this.param1 as ScreenInteractiveSource).context.getSystemService(PowerManager::class.java)
                        // A null PowerManager makes the emitted value true, so collectors see
                        // "interactive" by default.
                        val interactive: Boolean = powerManager?.isInteractive ?: true
                        // Clears the collector reference before emitting, so the instance does not
                        // keep it while suspended.
                        this.param0 = null
                        label = 1
                        if (collector.emit(interactive, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 3 does the same as kind 2, with the context taken from a
            // DeviceInteractiveSource.
            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val collector = this.param0 as FlowCollector
                        val powerManager: PowerManager? = (this.param1 as DeviceInteractiveSource).context.getSystemService(PowerManager::class.java)
                        val interactive: Boolean = powerManager?.isInteractive ?: true
                        this.param0 = null
                        label = 1
                        if (collector.emit(interactive, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 4 passes the Uri in param1 to the handler of the UriSource and waits for it to
            // finish.
            4 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val handler = (this.param0 as UriSource).handler
                        val uri = this.param1 as Uri
                        label = 1
                        if (handler.handle(uri, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 5 runs in up to three steps: fetch the registered subscribers, update settings,
            // then decide whether to register a background-state listener.
            5 -> {
                val sessions = this.param0 as FirebaseSessions
                val settings = sessions.settings
                // Label 2 means updateSettings has already finished, so the subscriber check and
                // the settings update are both skipped on that resume.
                if (label != 2) {
                    val subscribers: Any?
                    if (label == 0) {
                        ResultUtils.throwOnFailure(`$result`)
                        label = 1
                        subscribers = FirebaseSessionsDependencies.getRegisteredSubscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        ResultUtils.throwOnFailure(`$result`)
                        subscribers = `$result`
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // If no subscriber has data collection enabled, the block stops before
                    // touching settings. An empty map gives the same result.
                    if ((subscribers as Map<*, *>).values.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    label = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultUtils.throwOnFailure(`$result`)
                }
                // The local override takes precedence, then the remote value, then true. For
                // example, local null with remote false gives false, and no listener is added.
                val sessionsEnabled = settings.localOverrideSettings.sessionEnabled() ?: settings.remoteSettings.sessionEnabled() ?: true
                if (!sessionsEnabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.firebaseApp
                    // checkNotDeleted runs before the listener is added, so a deleted app fails
                    // here instead of gaining a listener.
                    val listener = BackgroundStateListener(1)
                    app.checkNotDeleted()
                    app.backgroundStateChangeListeners.add(listener)
                }
                return Unit
            }

            // Kind 6 writes an update through the data store. Only if that write fails does it
            // consider starting a fallback session.
            6 -> {
                val sessionData = this.param1 as SessionData
                val manager = this.param0 as SessionDataManager
                // Collects an exception from either the first attempt or its resumed result. On
                // the label 2 resume it stays null, so the block simply returns.
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        try {
                            val dataStore = manager.dataStore
                            val update = SessionUpdateTask(manager, null, 1)
                            label = 1
                            if (dataStore.updateData(update, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // An exception from a resumed updateData is caught as well, so both the
                    // synchronous and the suspended failures take the fallback path.
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(`$result`)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    2 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                    // The fallback runs only when needsNewSession approves the current
                    // SessionData. Otherwise the failure is only logged.
                    if (manager.needsNewSession(sessionData)) {
                        val details = manager.sessionGenerator.generateNewSession(sessionData.sessionDetails)
                        manager.sessionData = SessionData.copyWithDefaults(sessionData, details, null, null, 4)
                        val eventSender = manager.eventSender
                        // The session event is launched in a separate scope on the sender's
                        // background context, so this block does not wait for it.
                        CoroutineUtils.launch(CoroutineUtils.createScope(eventSender.backgroundContext), null, null, SessionEventTask(eventSender, details, null), 3)
                        val sessionId = details.sessionId
                        label = 2
                        // Reports the new session id with source FALLBACK. Label 2 means the
                        // resume only needs to check $result.
                        if (SessionDataManager.notifySessionChanged(manager, sessionId, SessionSource.FALLBACK, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Kind 7 asks the device session whether the stream configuration in the
            // ComponentState is supported, and returns true only for status 1.
            7 -> {
                val queryOutcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val session = (this.param0 as SessionContext).session as DeviceSession
                        val config = (this.param1 as ComponentState).config
                        label = 1
                        // The lock is held only while the support checker is read. check throws
                        // IllegalStateException if the session is already closed, and a null
                        // checker fails at checkNotNull below.
                        val supportChecker = synchronized(session.lock) {
                            check(!session.closed)
                            (session.device.state.get() as DeviceState).supportChecker
                        }
                        queryOutcome = checkNotNull(supportChecker).checkSupport(config, this)
                        if (queryOutcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        queryOutcome = `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val request = this.param1 as ComponentState
                val queryResult = queryOutcome as QueryResult
                val status = queryResult.status
                // The debug string lists each stream's outputs as size, format name and dynamic
                // range profile. It is built only when debug logging is on.
                if (DebugLogger.isDebugEnabled("CXCP")) {
                    val streams = (request.config.streams as Iterable<*>).map { stream ->
                        ((stream as StreamConfig).outputs as Iterable<*>).map { item ->
                            val output = item as OutputConfig
                            "size=" + output.size + ", format=" + StreamFormats.nameOf(output.format) + ", dynamicRangeProfile=" + output.dynamicRangeProfile
                        }
                    }
                    Log.d("CXCP", "FeatureCombinationQueryImpl#isSupported: result = "
                            + (if (status == 1) "SUPPORTED" else if (status == 2) "UNSUPPORTED" else "UNKNOWN")
                            + " for sessionParameters = " + request.config.sessionParameters
                            + " and streams = " + streams)
                }
                // Statuses 2 and any other value both give false; only 1 counts as supported.
                return queryResult.status == 1
            }

            // Kind 8 awaits the Deferred produced by the function in param0, then links it to the
            // target coroutine in param1.
            8 -> {
                val deferred: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        label = 1
                        // The function receives this instance as its continuation, so a suspension
                        // resumes here with the Deferred as $result.
                        deferred = (this.param0 as Function1<Continuation<Any?>,Any?>).invoke(this);
                        if (deferred === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        deferred = `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                FutureUtils.completeWith(deferred as Deferred<*>, this.param1 as AbstractCoroutine<*>)
                return Unit
            }

            // Kind 9 has the ChannelFlow in param1 send its elements into the producer coroutine
            // passed as the invoke argument.
            9 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val producer = this.param0 as ChannelCoroutine<Any?>
                        val channelFlow = this.param1 as ChannelFlow<Any?>
                        this.param0 = null
                        label = 1
                        if (channelFlow.collectTo(producer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 10 runs the operator's flowCollect with the collector that was passed as the
            // invoke argument.
            10 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val collector = this.param0 as FlowCollector
                        val operator = this.param1 as ChannelFlowOperator<Any?, Any?>
                        this.param0 = null
                        label = 1
                        if (operator.flowCollect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 11 emits the invoke argument to the collector in param1 once.
            11 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val value = this.param0
                        val collector = this.param1 as FlowCollector
                        this.param0 = null
                        label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 12 parses fetched settings JSON into SessionConfigs and stores them in the
            // settings cache.
            12 -> {
                val remoteSettings = this.param1 as RemoteSettings
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val json = this.param0 as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: " + json)
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        // Without an "app_quality" object every field stays null and only the
                        // default cache duration is used.
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            try {
                                // A JSONException stops parsing at the failing key: the fields set
                                // before it are kept and the rest stay null.
                                sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                                samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                                sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val cache = remoteSettings.settingsCache
                        // A missing cache_duration falls back to
                        // RemoteSettings.defaultCacheDuration, so the stored configs always carry
                        // a duration.
                        val cacheDurationValue = cacheDuration ?: RemoteSettings.defaultCacheDuration
                        val fetchTime = TimeProvider.currentTime().ms
                        // The fetch time is stamped at parse time, and the cached values are dated
                        // from that moment.
                        val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDurationValue, fetchTime)
                        label = 1
                        if (cache.updateConfigs(configs, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 13 registers a camera availability callback that feeds the producer channel,
            // then waits on the producer with an unregister action.
            13 -> {
                val holder = this.param1 as Holder
                val threads = holder.third as Threads
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val producer = this.param0 as ChannelCoroutine<Any?>
                        val callback = CameraAvailabilityCallback(producer)
                        val manager = (holder.second as Provider<*>).get() as CameraManager
                        // API 28 and above use the Executor overload with the lazily created
                        // executor. Older levels use the Handler overload with the background
                        // handler.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val executor = threads.lazyExecutor.value as Executor
                            manager.registerAvailabilityCallback(executor, callback)
                        } else {
                            manager.registerAvailabilityCallback(callback, threads.backgroundHandler())
                        }
                        // Pairs the registration with its removal, so the callback can be
                        // unregistered from the same CameraManager when the producer closes.
                        val unregister = UnregisterCallback(manager, callback, 6)
                        label = 1
                        if (ProduceUtils.awaitClose(producer, unregister, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 14 follows the same pattern as kind 13, but the CameraManager, threads and
            // listener come from the CameraAvailabilityMonitor in param1.
            14 -> {
                val monitor = this.param1 as CameraAvailabilityMonitor
                val threads = monitor.threads
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val producer = this.param0 as ChannelCoroutine<Any?>
                        val listener = AvailabilityListener(producer, monitor)
                        val sdkInt = Build.VERSION.SDK_INT
                        val manager = monitor.cameraManager
                        if (sdkInt >= Build.VERSION_CODES.P) {
                            manager.registerAvailabilityCallback(threads.executor, listener)
                        } else {
                            manager.registerAvailabilityCallback(listener, threads.backgroundHandler())
                        }
                        // The unregister action here holds the monitor rather than the manager.
                        val unregister = UnregisterCallback(monitor, listener, 7)
                        label = 1
                        if (ProduceUtils.awaitClose(producer, unregister, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 15 registers a listener, sends an initial camera id list to the producer, then
            // waits with an unregister action.
            15 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val producer = this.param0 as ChannelCoroutine<Any?>
                        val source = this.param1 as CameraListSource
                        val listener = AvailabilityListener(source, producer)
                        val manager = source.cameraManagerProvider.get() as CameraManager
                        manager.registerAvailabilityCallback(listener, source.threads.backgroundHandler())
                        // Only the read of the cached ids is done under the lock. Loading, when
                        // nothing is cached, happens outside it.
                        val cachedIds = synchronized(source.lock) {
                            source.cachedCameraIds
                        }
                        if (cachedIds != null) {
                            CameraListSource.sendCameraIds(producer, cachedIds)
                        } else {
                            // If loading also gives null, no initial list is sent, and the
                            // producer sees ids only from later listener events.
                            val loadedIds = source.loadCameraIds()
                            if (loadedIds != null) {
                                CameraListSource.sendCameraIds(producer, loadedIds)
                            }
                        }
                        // This branch always uses the Handler overload, whatever the API level.
                        val unregister = UnregisterCallback(manager, listener, 8)
                        label = 1
                        if (ProduceUtils.awaitClose(producer, unregister, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 16 dispatches one GraphCommand to the processor method for its type and
            // suspends on it.
            16 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val command = this.param0 as GraphCommand
                        val processor = this.param1 as GraphCommandProcessor
                        label = 1
                        // Any command that is not Submit, Abort, Flush or Reset throws before
                        // anything is processed.
                        val outcome = when (command) {
                            is SubmitCommand -> processor.handleSubmit(command, this)
                            is AbortCommand -> processor.handleAbort(command, this)
                            is FlushCommand -> processor.handleFlush(command, this)
                            is ResetCommand -> processor.handleReset(command, this)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // The resume only checks the handler's result; the handlers return nothing
                    // this block uses.
                    1 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        return Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Kind 17 collects like kind 0, but passes 3 to FlowCollectorAdapter.
            17 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val flow = this.param0 as Flow<Any?>
                        val collector = FlowCollectorAdapter(this.param1, 3)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 18 runs the migration list in param1 against the InitializerApi given as the
            // invoke argument.
            18 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val api = this.param0 as InitializerApi
                        val migrations = this.param1 as List<*>
                        label = 1
                        if (MigrationRunner.runMigrations(migrations, api, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 19 calls the stored function with the value of the Data and returns that call's
            // result as its own.
            19 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val block = this.param0 as Function2<Any?, Any?, Any?>
                        val value = (this.param1 as Data).value
                        label = 1
                        // Returning the call's result directly passes up either a value or
                        // COROUTINE_SUSPENDED. On a suspension, the value reaches the label 1
                        // branch.
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        return `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Kind 20 passes the StoreMessage given as the invoke argument to the store's message
            // handler.
            20 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val message = this.param0 as StoreMessage
                        val store = this.param1 as SingleProcessStore
                        label = 1
                        if (SingleProcessStore.handleMessage(store, message, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 21 receives elements from the channel in holder.fourth and runs the block in
            // holder.third on each. It decrements the counter in holder.fifth after each one and
            // stops when the counter reaches zero.
            21 -> {
                val holder = this.param1 as Holder
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        // The counter must already be positive on entry. With 2 pending, the loop
                        // handles two elements: the first decrement gives 1 and loops again, the
                        // second gives 0 and returns.
                        check(((holder.fifth as CounterHolder).count as AtomicInteger).get() > 0)
                    }
                    // Resumed after a receive: the element is in $result and the block was saved
                    // in param0 before suspending.
                    1 -> {
                        val block = this.param0 as MultiStepCoroutine
                        ResultUtils.throwOnFailure(`$result`)
                        this.param0 = null
                        label = 2
                        if (block.invoke(`$result`, this) === suspended) {
                            return suspended
                        }
                        // Reached only when the block finished without suspending. A nonzero count
                        // falls through to the loop for the next element.
                        if (((holder.fifth as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    // Resumed after the block itself suspended, so the element has already been
                    // handled and only the decrement remains.
                    2 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        if (((holder.fifth as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Drain one queued element per pending request until the counter reaches zero.
                do {
                    // Checked before each receive, so a cancelled scope stops the loop instead of
                    // waiting for more elements.
                    CoroutineUtils.ensureActive((holder.second as CoroutineScope).coroutineContext)
                    val block = holder.third as MultiStepCoroutine
                    val channel = holder.fourth as Channel<Any?>
                    // Keeps the block across the receive, because a resume comes back through the
                    // label 1 branch with no local variables.
                    this.param0 = block
                    label = 1
                    val element = channel.receive(this)
                    if (element === suspended) {
                        return suspended
                    }
                    // The reference is dropped before the block runs, so it is not held while the
                    // block is suspended.
                    this.param0 = null
                    label = 2
                    if (block.invoke(element, this) === suspended) {
                        return suspended
                    }
                } while (((holder.fifth as CounterHolder).count as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }

            // Kind 22 logs the value and hands it to the queue's processor, which is itself a
            // MultiStepCoroutine.
            22 -> {
                val value = this.param1
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        Log.d("CXCP", "PruningProcessingQueue: Processing " + value)
                        // processor.invoke creates a fresh instance per value, so overlapping
                        // calls do not share a label.
                        val processor = (this.param0 as PruningProcessingQueue).processor as MultiStepCoroutine
                        label = 1
                        if (processor.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(`$result`)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Kind 23 calls the function in param0 with param1 and returns that call's result
            // unchanged, like kind 19 but without unwrapping a Data.
            23 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        val block = this.param0 as Function2<Any?, Any?, Any?>
                        label = 1
                        // A suspension is returned as-is, and the later result comes back through
                        // the label 1 branch.
                        return block.invoke(this.param1, this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        return `$result`
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                // The default kind (24) runs one preferences edit through the data store. It uses
                // a per-storage flag to reject an edit started from inside another edit's
                // callback.
                val storage = this.param0 as JavaDataStorage
                val inEdit = storage.editInProgress
                var edited: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(`$result`)
                        // A null flag counts as not editing. Only an explicit true raises the
                        // error.
                        if (inEdit.get() == true) {
                            error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        // Set before the edit starts, so an edit() call made from inside the
                        // transform sees true and fails fast.
                        inEdit.set(true)
                        try {
                            val dataStore = storage.dataStore
                            val transform = EditTransform(this.param1 as Function1<Any?, Any?>, null, 21)
                            label = 1
                            // A result that comes back without suspending skips the label 1 branch
                            // and reaches the reset below directly.
                            edited = PreferencesEditor.edit(dataStore, transform, this)
                            if (edited === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            inEdit.set(false)
                            throw e
                        }
                    }
                    // A failure reported on resume also clears the flag before it propagates.
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(`$result`)
                            edited = `$result`
                        } catch (e: Throwable) {
                            inEdit.set(false)
                            throw e
                        }
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared on the success path too, and only after the edit has finished, whether
                // it suspended or not.
                inEdit.set(false)
                return edited
            }
        }
    }
}
