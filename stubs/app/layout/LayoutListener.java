// Stand-in for androidx.window's sidecar callback wrapper: the activity, the last info it got and the consumer it calls.
package app.layout;

import android.app.Activity;

import java.util.function.Consumer;

import app.camera.task.VpnController;

public final class LayoutListener {
    public final Activity activity;
    public final Consumer<VpnController> consumer;
    public VpnController lastInfo;

    public LayoutListener(Activity activity, Consumer<VpnController> consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }
}
