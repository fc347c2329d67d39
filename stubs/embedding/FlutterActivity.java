// Stand-in for Flutter's FlutterActivity: creates the engine, lets the app configure it, hands key events to the engine, activity and permission results to the plugins, and the user's settings and memory warnings to the Dart side; nothing is drawn.
package embedding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;

import java.util.Map;

import a2.w_2;
import channels.ChannelHandler;
import ea.s_2;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        // The FlutterView's id, which the sensitive-content plugin looks the view up by.
        flutterEngine.renderView.setId(View.generateViewId());
        setContentView(flutterEngine.renderView);
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
        flutterEngine.keyboardManager.unhandled = super::dispatchKeyEvent;
    }

    /** Key events go to the engine's keyboard manager, and back to Android's handling when nothing there handles them. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        flutterEngine.keyboardManager.handleEvent(event);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        sendSettings(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        sendSettings(configuration);
    }

    /** The user's settings that the Dart side lays text out by, numbered by the engine's configuration queue. */
    private void sendSettings(Configuration configuration) {
        s_2 sent = new s_2();
        ChannelHandler reply = flutterEngine.configurations.enqueue(sent);
        boolean dark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        flutterEngine.settingsChannel.send(Map.of("textScaleFactor", configuration.fontScale,
                "alwaysUse24HourFormat", DateFormat.is24HourFormat(this),
                "platformBrightness", dark ? "dark" : "light", "configurationId", sent.a), reply);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** Where the app registers its plugins with the engine. */
    public void configureFlutterEngine(FlutterEngine engine) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flutterEngine.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterEngine.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** From running low on, as Flutter does once a frame is drawn, the Dart side is told of the memory pressure. */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            ((w_2) flutterEngine.systemChannel.payload).send(Map.of("type", "memoryPressure"), null);
        }
    }

    @Override
    protected void onDestroy() {
        flutterEngine.detachFromActivity();
        flutterEngine.destroy();
        super.onDestroy();
    }
}
