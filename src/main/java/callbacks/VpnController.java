/*
 * Serves the VPN method channel. Each call is handled on the main thread, in a coroutine on the IO
 * dispatcher, or through answer, which runs controller calls in sequence and replies once. Results
 * that arrive later, such as VPN consent, notification permission and the update install, wait in
 * callback slots and are answered by the resolve and reply methods. The activity is kept only
 * while attached, and the channel handler is cleared when the engine detaches.
 */
package callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import a2.w_2;
import app.callbacks.BridgeCoroutine;
import app.callbacks.UpdateLookupCoroutine;
import app.callbacks.ResultCallback;
import app.callbacks.ScopeHolder;
import app.callbacks.ServiceCallback;
import app.callbacks.VpnPermissionAction;
import app.coroutine.MultiStepCoroutine;
import app.nativeshim.MultiRoleHandler;
import channels.ChannelHandler;
import app.coroutines.CoroutineBuilders;
import app.core.ProxyAdapter;
import app.vpn.ConnectionManager;
import app.vpn.CoreAnswerWait;
import app.vpn.AnswerFalseCallback;
import app.vpn.ServiceController;
import app.vpn.ServiceHolder;
import app.vpn.StopCallback;
import background.PendingAnswer;
import com.mivario.clash.core.Core;
import com.mivario.clash.service.models.VpnOptions;
import compat.PackageContext;
import compat.PackageReader;
import channels.MethodResult;
import embedding.ActivityAware;
import embedding.ActivityPluginBinding;
import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import methods.MethodCallHandler;

/**
 * The app's VPN controller plugin: it answers the app's method channel, asks for the VPN consent
 * and installs app updates, with the activity's results coming back through its listeners.
 */
public final class VpnController implements FlutterPlugin, ActivityAware, MethodCallHandler {
    public static final String CHANNEL = "com.mivario.clash/vpn";

    public Activity activity;
    /**
     * Incremented for each installApk call and handed to the lookup coroutine, so each request
     * gets a higher id than the one before it.
     */
    public long installRequestId;
    public final qb.m_2 installCallback = new qb.m_2();
    /** The request code the update installer was started with, while its answer is awaited. */
    public Integer installRequestCode;
    public final qb.m_2 vpnPermissionCallback = new qb.m_2();
    public final qb.m_2 notificationPermissionCallback = new qb.m_2();
    public boolean notificationPermissionRequested;
    public boolean notificationPermissionPending;
    public final MultiRoleHandler orderHolder = new MultiRoleHandler();
    /**
     * Built lazily on first use; the package reader is given the Lazy itself, not its value.
     */
    public final Lazy<PackageContext> packageContext = (Lazy) LazyKt.lazy(new ProviderSupplier(0));
    public final PackageReader packageReader = new PackageReader(packageContext);

    /**
     * The main handler posts permission work to the main thread; the IO scope runs lookups and VPN
     * calls off it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private w_2 channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Registered on engine attach and cleared on detach, so calls stop reaching this
        // controller once the engine is gone.
        channel = new w_2(binding.binaryMessenger, CHANNEL);
        channel.z(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.z(null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        binding.addActivityResultListener(new VpnResultHandler(this));
        binding.addRequestPermissionsResultListener(new PermissionDispatcher(this, 0));
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(ChannelHandler call, MethodResult result) {
        switch ((String) call.primary) {
            case "vpnPermission":
                // vpnEnabled counts as true only when it is exactly Boolean.TRUE; a missing or
                // non-boolean value reads as false.
                post(new VpnPermissionAction(this, result, Boolean.TRUE.equals(call.getValue("vpnEnabled"))));
                break;
            case "notificationPermission":
                mainHandler.post(new ActionRunnable(new DeferredAction(this, result, 0), 0));
                break;
            case "packages":
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new BridgeCoroutine(new ResultCallback(result), this, null, 0));
                break;
            case "appLabel":
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new MultiStepCoroutine(call, new ResultCallback(result), null, 1));
                break;
            case "installApk":
                installCallback.m(result, "failed");
                // The counter is bumped before the launch so the coroutine gets this call's id,
                // e.g. the third install gets 3.
                long requestId = ++installRequestId;
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new UpdateLookupCoroutine(this, (String) call.getValue("path"), requestId, null));
                break;
            case "start": {
                // A start while the VPN runs restarts it with the new options.
                VpnOptions options = VpnOptions.fromJson((String) call.getValue("options"));
                ServiceController vpn = ServiceHolder.controller;
                // Loading the options and starting the VPN run in that order in one coroutine, and
                // the start call's value is what answers.
                answer(result, (scope, c) -> vpn.loadOptions(options, (Continuation) c),
                        (scope, c) -> vpn.startVpn((Continuation) c));
                break;
            }
            case "stop":
                // False when no VPN was running.
                answer(result, (scope, c) -> ServiceHolder.controller.stopService((Continuation) c));
                break;
            case "status":
                answer(result, (scope, c) -> ServiceHolder.controller.serviceStatus((Continuation) c));
                break;
            case "load":
                answer(result, (scope, c) -> ServiceHolder.controller.loadService((Continuation) c));
                break;
            case "config":
                answer(result, (scope, c) -> ServiceHolder.controller.tunnelConfig((Continuation) c));
                break;
            case "refresh":
                answer(result, (scope, c) -> ServiceHolder.controller.refreshService((Continuation) c));
                break;
            case "close":
                answer(result, (scope, c) -> ServiceHolder.controller.closeTunnel(null, (Continuation) c));
                break;
            case "invoke": {
                // The core answers the action through the adapter; its answer is awaited within the time limit.
                ScopeHolder holder = new ScopeHolder();
                // The holder gets the scope before invokeAction is called, so the scope is set
                // before any answer can reach onResult.
                holder.scope = scope;
                Core.INSTANCE.invokeAction((String) call.getValue("action"), new ProxyAdapter(new ServiceCallback(
                        1, holder, ScopeHolder.class, "onResult", "onResult(Ljava/lang/String;)V", 0, 0, 1), 1));
                answer(result, (scope, c) -> ServiceHolder.controller.tunnels.loadResult(
                        new CoreAnswerWait(holder, null), ConnectionManager.TIMEOUT, (Continuation) c));
                break;
            }
            default:
                result.notImplemented();
        }
    }

    /**
     * Runs the VPN controller's calls one after another off the main thread as the pending order;
     * the last one's value answers it (a state by its name), a false one through the order's
     * failure path.
     */
    @SafeVarargs
    private final void answer(MethodResult result, Function2<Object, Object, Object>... calls) {
        // Each call replaces the previous pending order under the lock, so the holder always
        // refers to the latest order.
        PendingAnswer order = new PendingAnswer(result);
        synchronized (orderHolder.orderLock) {
            orderHolder.pendingOrder = order;
        }
        ProxyAdapter service = new ProxyAdapter(this, 1);
        ServiceController vpn = ServiceHolder.controller;
        Job job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutine, c) -> {
            Object value = null;
            for (Function2<Object, Object, Object> call : calls) {
                // Each call runs in its own runBlocking on the IO thread, so the calls finish
                // strictly in order and only the last value is kept.
                value = CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, call);
            }
            if (value instanceof ra.i_2) {
                // A Result (the core's answer): one that failed, the time having run out, answers null.
                value = ra.i_2.a(((ra.i_2) value).X) == null ? ((ra.i_2) value).X : null;
            }
            // Only Boolean.FALSE takes the failure path; null and every other value complete the
            // order.
            if (Boolean.FALSE.equals(value)) {
                new AnswerFalseCallback(service, order).invoke();
            } else {
                // An enum answers by its constant name, e.g. a constant named RUNNING answers the
                // string "RUNNING".
                order.complete(value instanceof Enum ? ((Enum<?>) value).name() : value);
            }
            return Unit.INSTANCE;
        });
        // The job is stored on the controller before the completion handler is attached, so the
        // controller holds the latest order's job.
        vpn.job = job;
        // StopCallback runs when the job ends, whether it finished, failed or was cancelled, and
        // it gets the same order.
        job.invokeOnCompletion(new StopCallback(vpn, service, order));
    }

    /** Runs the action on the main thread. */
    public void post(kotlin.jvm.functions.Function0<?> action) {
        // Posts a method reference, so the action runs later on the main looper rather than during
        // this call.
        mainHandler.post(action::invoke);
    }

    /** Answers the pending VPN consent request. */
    public void resolveVpnPermission(boolean granted) {
        MethodResult result = vpnPermissionCallback.take();
        // When no result is waiting, the answer is dropped.
        if (result != null) {
            result.success(granted);
        }
    }

    /** Answers the pending notification permission request. */
    public void resolveNotificationPermission(boolean granted) {
        MethodResult result = notificationPermissionCallback.take();
        if (result != null) {
            result.success(granted);
        }
    }

    /** Answers the pending update install. */
    public void replyInstall(String status) {
        // The request code is cleared before replying, even when no result is waiting.
        installRequestCode = null;
        MethodResult result = installCallback.take();
        if (result != null) {
            result.success(status);
        }
    }
}
