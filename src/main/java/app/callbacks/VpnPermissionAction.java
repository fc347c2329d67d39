/*
 * When a() is called, it first passes the pending method result to the controller's
 * vpnPermissionCallback. It then settles VPN permission. Permission counts as granted at once when
 * the VPN is off or VpnService.prepare needs no consent, and as denied when consent is needed but
 * no Activity is attached. Otherwise the system consent screen is started.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import application.AppContext;
import callbacks.VpnController;
import channels.MethodResult;

public final class VpnPermissionAction implements db.a_2 {
    public final VpnController controller;
    public final MethodResult result;
    public final boolean vpnEnabled;

    public VpnPermissionAction(VpnController vpnController, MethodResult result, boolean vpnEnabled) {
        this.controller = vpnController;
        this.result = result;
        this.vpnEnabled = vpnEnabled;
    }

    @Override
    public final Object a() {
        VpnController vpnController = this.controller;
        vpnController.vpnPermissionCallback.m(this.result, Boolean.FALSE);
        if (!this.vpnEnabled) {
            vpnController.resolveVpnPermission(true);
        } else {
            // A null Intent from prepare means consent already exists, so no screen is shown.
            Intent prepare = VpnService.prepare(AppContext.getApplication());
            if (prepare != null) {
                Activity activity = vpnController.activity;
                if (activity == null) {
                    vpnController.resolveVpnPermission(false);
                } else {
                    // The user's answer comes back later as an activity result under request code
                    // 1001, not through this method.
                    activity.startActivityForResult(prepare, 1001);
                }
            } else {
                vpnController.resolveVpnPermission(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
