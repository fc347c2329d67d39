/*
 * A two-argument coroutine body that looks for a valid update file at path, then posts an
 * InstallUpdateAction to the controller with the found file and the request id. e binds a fresh
 * copy to the scope through j and runs its m once with Unit. A lookup that throws hands the action
 * a null file, which that action answers with "invalidPackage".
 */
package app.callbacks;

import android.app.Application;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.bridge.ResultUtils;

import application.AppContext;
import callbacks.VpnController;

public final class UpdateLookupCoroutine extends wa.h_2 implements db.p_2 {
    public Object L$0;
    public final VpnController controller;
    public final String path;
    public final long requestId;

    public UpdateLookupCoroutine(VpnController vpnController, String path, long requestId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = vpnController;
        this.path = path;
        this.requestId = requestId;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        UpdateLookupCoroutine updateLookupCoroutine = (UpdateLookupCoroutine) j((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateLookupCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object receiver, kotlin.coroutines.Continuation continuation) {
        // Each call builds a new instance, so the receiver is stored on the copy rather than on
        // this object.
        UpdateLookupCoroutine updateLookupCoroutine = new UpdateLookupCoroutine(this.controller, this.path, this.requestId, continuation);
        updateLookupCoroutine.L$0 = receiver;
        return updateLookupCoroutine;
    }

    @Override
    public final Object m(Object result) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        ResultUtils.throwOnFailure(result);
        Application application = AppContext.getApplication();
        // The same installer object does the lookup here and later the install inside
        // InstallUpdateAction.
        app.plugin2.ChannelHandler installer = new app.plugin2.ChannelHandler(application, 5);
        Object update;
        try {
            // A thrown lookup error is caught as a Failure instead of escaping the coroutine.
            update = installer.findValidUpdate(this.path);
        } catch (Throwable th) {
            update = new kotlin.Result.Failure(th);
        }
        // A Failure or a null result both give a null file. Any other non-File result throws
        // ClassCastException.
        File file = (File) (update instanceof kotlin.Result.Failure ? null : update);
        VpnController vpnController = this.controller;
        vpnController.post(new InstallUpdateAction(this.requestId, vpnController, file, scope, installer));
        return kotlin.Unit.INSTANCE;
    }
}
