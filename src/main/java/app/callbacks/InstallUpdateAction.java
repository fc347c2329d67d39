/*
 * Finishes an install request once an update lookup is done. If the action's request id still
 * matches the controller's installRequestId and a callback is pending, it replies "invalidPackage"
 * when no file was found. Otherwise it starts the installer from the controller's activity and
 * replies with the installer's string. a() returns Unit in every case, and replies go out only
 * through VpnController.replyInstall.
 */
package app.callbacks;

import android.app.Activity;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.plugin2.ChannelHandler;
import callbacks.VpnController;

public final class InstallUpdateAction implements db.a_2 {
    public final File file;
    public final ChannelHandler installer;
    public final VpnController controller;
    public final long requestId;

    public InstallUpdateAction(long requestId, VpnController vpnController, File file, CoroutineScope scope, ChannelHandler installer) {
        this.requestId = requestId;
        this.controller = vpnController;
        this.file = file;
        this.installer = installer;
    }

    @Override
    public final Object a() {
        long requestId = this.requestId;
        VpnController vpnController = this.controller;
        File file = this.file;
        ChannelHandler installer = this.installer;
        String reply = "failed";
        Object outcome = reply;
        // If the id no longer matches the controller's current install request, the action ends
        // with no reply.
        if (requestId == vpnController.installRequestId) {
            qb.m_2 callbackHolder = vpnController.installCallback;
            boolean pending;
            // The Z field is read while holding the Y monitor. A null Z ends the action with no
            // reply.
            synchronized (callbackHolder.Y) {
                pending = callbackHolder.Z != null;
            }
            if (pending) {
                if (file == null) {
                    vpnController.replyInstall("invalidPackage");
                } else {
                    Activity activity = vpnController.activity;
                    if (activity != null) {
                        // Derives the activity request code from the id, stored on the controller
                        // before the installer runs. For example, id 123456 gives 123456 % 20000 =
                        // 3456, plus 41000, so 44456. Ids of 0 or more map into 41000 to 60999. A
                        // negative id leaves a negative remainder, so -5 gives 40995.
                        int requestCode = (int) (requestId % 20000) + 41000;
                        vpnController.installRequestCode = requestCode;
                        Object result;
                        try {
                            result = installer.installApk(activity, file, requestCode);
                        } catch (Throwable th) {
                            // A throwing installApk becomes a Failure, so outcome stays "failed"
                            // and that reply is sent.
                            result = new kotlin.Result.Failure(th);
                        }
                        if (!(result instanceof kotlin.Result.Failure)) {
                            outcome = result;
                        }
                        // The installer's result must be a String, or this cast throws
                        // ClassCastException.
                        reply = (String) outcome;
                        outcome = reply;
                    }
                    // A null activity still replies "failed". Only a null string from installApk
                    // sends no reply.
                    if (outcome != null) {
                        vpnController.replyInstall(reply);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
