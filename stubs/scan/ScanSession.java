// Stand-in for the barcode scanner plugin's session: the pending permission answer, the activity and the scanning state; no camera runs.
package scan;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import channels.MethodResult;

public final class ScanSession {
    public MethodResult pendingResult;
    public Activity activity;
    public boolean scanning;

    /** 0 when the camera may be used, 1 when it may not. */
    public int resolveStatus(Activity activity, boolean asked) {
        return activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? 0 : 1;
    }

    public void startScan() {
        scanning = true;
    }

    public void stopScan() {
        scanning = false;
    }
}
