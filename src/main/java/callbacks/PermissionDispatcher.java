/*
 * Handles runtime-permission answers for two owners: kind 0 finishes the VPN controller's
 * notification request, and every other kind treats target as a ScanSession waiting on request
 * 1001. Returning false leaves the answer to other listeners.
 */
package callbacks;

import android.app.Activity;

import scan.ScanSession;

import channels.MethodResult;

import plugin.RequestPermissionsResultListener;

public final class PermissionDispatcher implements RequestPermissionsResultListener {

    public final int kind;

    public final Object target;

    public PermissionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only kind 0 has a case; any other kind falls through to the scan-session handling after
        // the switch.
        switch (kind) {
            case 0: {
                VpnController controller = (VpnController) target;
                permissions.getClass();
                grantResults.getClass();
                // 1002 is the code DeferredAction uses for its request. Completion proceeds
                // whether or not it was granted, and notificationPermissionRequested prevents asking again.
                if (requestCode != 1002) return false;
                controller.notificationPermissionRequested = true;
                controller.resolveNotificationPermission(true);
                return true;
            }
        }
        ScanSession session = (ScanSession) target;
        permissions.getClass();
        grantResults.getClass();
        if (requestCode != 1001) {
            return false;
        }
        MethodResult result = session.pendingResult;
        if (result == null) {
            return false;
        }
        // Cleared before replying so the result is answered once, even if another answer arrives.
        session.pendingResult = null;

        Activity activity = session.activity;
        if (activity == null) {
            result.error("UNAVAILABLE", "Activity not available", null);
            return true;
        }

        // A status of 0 restarts the scan; any other status just stops it. Either way the status
        // is sent back.
        int status = session.resolveStatus(activity, true);
        if (status == 0) {
            session.stopScan();
            session.startScan();
        } else {
            session.stopScan();
        }
        result.success(status);
        return true;
    }
}
