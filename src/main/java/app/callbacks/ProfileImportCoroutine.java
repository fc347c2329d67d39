package app.callbacks;

import android.app.Application;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.bridge.ResultUtils;

import application.AppContext;
import callbacks.VpnController;

public final class ProfileImportCoroutine extends wa.h_2 implements db.p_2 {
    public Object L$0;
    public final VpnController this$0;
    public final String url;
    public final long value;

    public ProfileImportCoroutine(VpnController vpnController, String url, long value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = vpnController;
        this.url = url;
        this.value = value;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ProfileImportCoroutine profileImportCoroutine = (ProfileImportCoroutine) j((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        profileImportCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object receiver, kotlin.coroutines.Continuation continuation) {
        ProfileImportCoroutine profileImportCoroutine = new ProfileImportCoroutine(this.this$0, this.url, this.value, continuation);
        profileImportCoroutine.L$0 = receiver;
        return profileImportCoroutine;
    }

    @Override
    public final Object m(Object result) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        ResultUtils.throwOnFailure(result);
        Application application = AppContext.getApplication();
        app.plugin2.ChannelHandler importer = new app.plugin2.ChannelHandler(application, 5);
        Object downloaded;
        try {
            downloaded = importer.findValidUpdate(this.url);
        } catch (Throwable th) {
            downloaded = new kotlin.Result.Failure(th);
        }
        File file = (File) (downloaded instanceof kotlin.Result.Failure ? null : downloaded);
        VpnController vpnController = this.this$0;
        vpnController.post(new ImportFileAction(this.value, vpnController, file, scope, importer));
        return kotlin.Unit.INSTANCE;
    }
}
