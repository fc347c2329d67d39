// Stand-in for Flutter's process-text plugin: lists the activities that process selected text, starts one on the engine's activity and answers with the text it returns.
package processtext;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.Map;

import channels.MethodResult;
import embedding.ActivityAware;
import embedding.ActivityPluginBinding;
import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;
import plugin.ActivityResultListener;

public class ProcessTextHandler implements FlutterPlugin, ActivityAware, ActivityResultListener {
    private final PackageManager packageManager;
    private final Map<Integer, MethodResult> pending = new HashMap<>();
    private Map<String, ResolveInfo> activities;
    private Activity activity;

    public ProcessTextHandler(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The text-processing activities, by activity name, with their labels. */
    public Map<String, String> queryTextActions() {
        activities = new HashMap<>();
        Map<String, String> actions = new HashMap<>();
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            activities.put(info.activityInfo.name, info);
            actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
        }
        return actions;
    }

    /**
     * Flutter's plugin answers an error below SDK 23; this stub makes no version check.
     */
    public void processTextAction(String id, String text, boolean readOnly, MethodResult result) {
        if (activity == null) {
            result.error("error", "Plugin not bound to an Activity", null);
            return;
        }
        // Flutter's ProcessTextPlugin answers an error when queryTextActions has not run yet; this
        // stub runs the query itself.
        if (activities == null) {
            queryTextActions();
        }
        ResolveInfo info = activities.get(id);
        if (info == null) {
            result.error("error", "Text processing activity not found", null);
            return;
        }
        int requestCode = result.hashCode() & 0xffff;
        pending.put(requestCode, result);
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodResult result = pending.remove(requestCode);
        if (result == null) {
            return false;
        }
        result.success(resultCode == Activity.RESULT_OK && data != null
                ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
        return true;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivity() {
        // Flutter's plugin also removes itself as activity result listener here; this stub stays
        // registered with the binding.
        activity = null;
    }
}
