/*
 * Holds the component names that the app's explicit intents use, each built once from the
 * application context when the class loads.
 */
package y3;

import android.content.ComponentName;

import com.mivario.clash.MainActivity;
import com.mivario.clash.ServiceBroadcastReceiver;

import application.AppContext;

/**
 * The app's components that its explicit intents name.
 */
public final class Components {
    public static final ComponentName defaultComponent = new ComponentName(AppContext.getApplication(), MainActivity.class);
    /**
     * This shares the default component's instance, so intents sent to the action component also
     * go to the main activity.
     */
    public static final ComponentName actionComponent = defaultComponent;
    public static final ComponentName receiverComponent = new ComponentName(AppContext.getApplication(), ServiceBroadcastReceiver.class);

    private Components() {
    }
}
