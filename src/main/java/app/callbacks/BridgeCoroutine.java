/*
 * Defines a coroutine body with two variants, chosen by the class id. Variant 0 reads the
 * launchable apps through a VpnController and reports them to a ResultCallback. Variant 1 writes a
 * string value under a key into a store that arrives as the receiver. A call to e first uses j to
 * build a fresh instance that carries the same target and argument and keeps the receiver in L$0,
 * then runs that instance's m with Unit. Each branch of m passes the incoming result to
 * ResultUtils.throwOnFailure before doing its own work.
 */
package app.callbacks;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import app.bridge.ResultUtils;
import callbacks.VpnController;

public final class BridgeCoroutine extends wa.h_2 implements db.p_2 {
    public Object L$0;
    /**
     * Fixed at construction: 0 selects the app-list branch and any other value selects the
     * store-write branch, in e, j and m alike.
     */
    public final int $r8$classId;
    public final Object target;
    public final Object argument;

    public BridgeCoroutine(Object target, Object argument, kotlin.coroutines.Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        switch (this.$r8$classId) {
            case 0: {
                // The receiver cast differs by variant, so a receiver of the wrong type fails here
                // with ClassCastException before any work starts.
                BridgeCoroutine bridgeCoroutine = (BridgeCoroutine) j((CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                bridgeCoroutine.m(unit);
                return unit;
            }
            default: {
                BridgeCoroutine bridgeCoroutine = (BridgeCoroutine) j((z1.b_2) receiver, (kotlin.coroutines.Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                bridgeCoroutine.m(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object receiver, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                BridgeCoroutine bridgeCoroutine = new BridgeCoroutine((ResultCallback) this.target, (VpnController) this.argument, continuation, 0);
                // The child instance, not this one, holds the receiver, and m reads it back from
                // L$0.
                bridgeCoroutine.L$0 = receiver;
                return bridgeCoroutine;
            }
            default: {
                BridgeCoroutine bridgeCoroutine2 = new BridgeCoroutine((z1.e_2) this.target, (String) this.argument, continuation, 1);
                bridgeCoroutine2.L$0 = receiver;
                return bridgeCoroutine2;
            }
        }
    }

    @Override
    public final Object m(Object result) {
        switch (this.$r8$classId) {
            case 0: {
                ResultCallback resultCallback = (ResultCallback) this.target;
                CoroutineScope scope = (CoroutineScope) this.L$0;
                ResultUtils.throwOnFailure(result);
                VpnController vpnController = (VpnController) this.argument;
                Object apps;
                try {
                    // Any Throwable from the lookup is wrapped in kotlin.Result.Failure, so the
                    // failure reaches the error path below instead of escaping the coroutine.
                    apps = vpnController.packageReader.launchableApps(vpnController.packageContext.getValue().a());
                } catch (Throwable th) {
                    apps = new kotlin.Result.Failure(th);
                }
                if (!(apps instanceof kotlin.Result.Failure)) {
                    resultCallback.onSuccess(apps);
                }
                Throwable error = ra.i_2.a(apps);
                if (error != null) {
                    String message = "Unable to read installed applications: " + error;
                    Log.d("FlClash", message);
                    // The callback gets only a fixed code and message; the throwable's text
                    // reaches the debug log alone.
                    resultCallback.onError("PACKAGES_UNAVAILABLE", "Unable to read installed applications", null);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                z1.b_2 store = (z1.b_2) this.L$0;
                ResultUtils.throwOnFailure(result);
                z1.e_2 key = (z1.e_2) this.target;
                String value = (String) this.argument;
                // Here target is the key, argument is the value, and the receiver from L$0 is the
                // store.
                store.f(key, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
