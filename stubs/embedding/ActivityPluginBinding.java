// Stand-in for Flutter's ActivityPluginBinding: the engine's activity and the plugins' result listeners on it.
package embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import plugin.ActivityResultListener;
import plugin.RequestPermissionsResultListener;

public final class ActivityPluginBinding {
    private final Activity activity;
    private final List<ActivityResultListener> resultListeners = new ArrayList<>();
    private final List<RequestPermissionsResultListener> permissionListeners = new ArrayList<>();

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        resultListeners.add(listener);
    }

    public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
        permissionListeners.add(listener);
    }

    /** Offers the result to each listener until one claims it. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            // Stops at the first claim; Flutter's binding offers the result to every listener and
            // returns whether any claimed it.
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (RequestPermissionsResultListener listener : new ArrayList<>(permissionListeners)) {
            // Likewise for permission results.
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }
}
