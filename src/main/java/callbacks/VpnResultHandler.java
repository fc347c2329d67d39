/*
 * Claims the request-code range 41000 to 60999 for install requests and code 1001 for the VPN
 * permission dialog, passing each outcome to the VPN controller.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import plugin.ActivityResultListener;

/**
 * Translates raw activity results into {@link VpnController} state updates.
 * Returns {@code true} when the request code belongs to this handler.
 */
public final class VpnResultHandler implements ActivityResultListener {

    public final VpnController vpn;

    public VpnResultHandler(VpnController vpn) {
        this.vpn = vpn;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every code in the range is claimed even when it is not the pending install code, so such
        // results reach no other listener.
        if (41000 <= requestCode && requestCode < 61000) {
            Integer pending = vpn.installRequestCode;
            if (pending != null && requestCode == pending) {
                String status = (resultCode == Activity.RESULT_OK) ? "opened"
                        : (resultCode == Activity.RESULT_CANCELED) ? "cancelled" : "failed";
                vpn.replyInstall(status);
            }
            return true;
        }
        if (requestCode == 1001) {
            // Granted only when the result is RESULT_OK; any other result, including cancel,
            // resolves as denied.
            vpn.resolveVpnPermission(resultCode == Activity.RESULT_OK);
            return true;
        }
        return false;
    }
}
