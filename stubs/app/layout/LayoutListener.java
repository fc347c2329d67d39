// Stand-in for androidx.window's sidecar callback wrapper: the activity, the last info it got and the consumer it calls.
package app.layout;

import android.app.Activity;

import java.util.function.Consumer;

import app.camera.task.WindowLayoutInfo;

public final class LayoutListener {
    public final Activity activity;
    public final Consumer<WindowLayoutInfo> consumer;
    public WindowLayoutInfo lastInfo;

    public LayoutListener(Activity activity, Consumer<WindowLayoutInfo> consumer) {
        this.activity = activity;
        this.consumer = consumer;
    }
}
