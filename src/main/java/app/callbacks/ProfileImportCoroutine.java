package app.callbacks;

import android.app.Application;

import java.io.File;

import nb.x_2;

import app.bridge.ue;

import app.state.AppContext;

public final class ProfileImportCoroutine extends wa.h_2 implements db.p_2 {
    public Object L$0;
    public final VpnController this$0;
    public final String url;
    public final long value;

    public ProfileImportCoroutine(VpnController vpnController, String url, long value, ua.c_2 continuation) {
        super(2, continuation);
        this.this$0 = vpnController;
        this.url = url;
        this.value = value;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        ProfileImportCoroutine profileImportCoroutine = (ProfileImportCoroutine) j((x_2) scope, (ua.c_2) continuation);
        ra.n_2 unit = ra.n_2.a;
        profileImportCoroutine.m(unit);
        return unit;
    }

    @Override
    public final ua.c_2 j(Object receiver, ua.c_2 continuation) {
        ProfileImportCoroutine profileImportCoroutine = new ProfileImportCoroutine(this.this$0, this.url, this.value, continuation);
        profileImportCoroutine.L$0 = receiver;
        return profileImportCoroutine;
    }

    @Override
    public final Object m(Object result) {
        x_2 scope = (x_2) this.L$0;
        ue.b(result);
        Application application = AppContext.getApplication();
        v9.j_2 importer = new v9.j_2(application, 5);
        Object downloaded;
        try {
            downloaded = importer.n(this.url);
        } catch (Throwable th) {
            downloaded = new ra.h_2(th);
        }
        File file = (File) (downloaded instanceof ra.h_2 ? null : downloaded);
        VpnController vpnController = this.this$0;
        vpnController.post(new ImportFileAction(this.value, vpnController, file, scope, importer));
        return ra.n_2.a;
    }
}
