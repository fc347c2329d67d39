/*
 * Builds the action strings and intents the app uses to reach its own components. Each action
 * string joins the package name, a segment and the enum constant's name, with ".intent.action."
 * for broadcasts and ".action." for activity actions, so the two sets stay distinct. Every helper
 * reads the Application from AppContext, and buildActionIntent and sendBroadcast target
 * ComponentNames held in Components.
 */
package app.codec;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import app.camera.capture.Util;
import y3.ActivityAction;
import application.AppContext;
import y3.BroadcastAction;
import y3.Components;

public abstract class BroadcastIntents {
    public static final String getIntentAction(BroadcastAction action) {
        // getClass() is only a null check: a null action throws NullPointerException before the
        // package name is read.
        action.getClass();
        String packageName = AppContext.getApplication().getPackageName();
        return Util.concat(packageName, ".intent.action.", action.name());
    }

    public static final String getAction(ActivityAction action) {
        action.getClass();
        String packageName = AppContext.getApplication().getPackageName();
        return Util.concat(packageName, ".action.", action.name());
    }

    public static final Intent newIntent(kotlin.reflect.KClass kClass) {
        Application application = AppContext.getApplication();
        Class cls = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
        cls.getClass();
        return new Intent(application, cls);
    }

    public static final Intent buildActionIntent(ActivityAction action) {
        action.getClass();
        ComponentName defaultComponent = Components.defaultComponent;
        ComponentName target = Components.actionComponent;
        // A null action component fails here with NullPointerException instead of producing an
        // intent without a target.
        target.getClass();
        Intent intent = new Intent();
        intent.setComponent(target);
        intent.setAction(getAction(action));
        // NEW_TASK lets the intent start from a non-Activity context, and together with
        // MULTIPLE_TASK each launch opens a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public static final PendingIntent createPendingActivity(Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT means intents that differ only in extras share
        // one PendingIntent, whose extras are replaced by the latest call.
        PendingIntent activity = PendingIntent.getActivity(AppContext.getApplication(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        activity.getClass();
        return activity;
    }

    // Sends the broadcast restricted to holders of the app's receive permission.
    public static final void sendBroadcast(BroadcastAction action) {
        action.getClass();
        Intent intent = new Intent(getIntentAction(action));
        intent.setComponent(Components.receiverComponent);
        Log.d("FlClash", "Send broadcast: " + intent.getAction());
        Context context = AppContext.getApplication();
        String packageName = AppContext.getApplication().getPackageName();
        packageName.getClass();
        context.sendBroadcast(intent, packageName + ".permission.RECEIVE_BROADCASTS");
    }
}
