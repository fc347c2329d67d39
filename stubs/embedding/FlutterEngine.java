// Stand-in for Flutter's FlutterEngine: the Dart executor that carries platform messages and the plugin registry; the Dart VM and the renderer are hosts and do not run here.
package embedding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import a2.w_2;
import app.plugin.TaggedHandler;
import channels.ChannelHandler;
import channels.PlatformViewController;
import engine.MessengerHost;
import fa.k_2;
import fa.t_2;
import input.InputPlugin;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.i_2;
import localization.LocalizationPlugin;
import messaging.JsonCodec;
import processtext.ProcessTextHandler;
import registry.HandlerHolder;
import u9.KeyChannelResponder;
import u9.a0_2;
import u9.b0_2;
import u9.d0_2;
import view.RenderView;

public class FlutterEngine {
    public final MessengerHost dartExecutor = new MessengerHost();
    /** The view the activity shows; nothing is rendered into it. */
    public final RenderView renderView;
    /** The holder of the sensitive-content handler, which the app sets. */
    public final HandlerHolder sensitiveContent = new HandlerHolder(null);
    /** The keyboard manager, whose responders keep the pressed keys and send key events to the Dart side. */
    public final d0_2 keyboardManager = new d0_2();
    /** The flutter/system channel (its payload), which the activity sends memory warnings on. */
    public final app.plugin2.ChannelHandler systemChannel = new app.plugin2.ChannelHandler(dartExecutor);
    /** The flutter/settings channel and the configurations sent on it. */
    public final w_2 settingsChannel = new w_2(dartExecutor, "flutter/settings", JsonCodec.INSTANCE, null, 7, false);
    public final a0.i_2 configurations = new a0.i_2();
    private final FlutterPluginBinding pluginBinding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private ActivityPluginBinding activityBinding;

    public FlutterEngine(Context context) {
        pluginBinding = new FlutterPluginBinding(context.getApplicationContext(), dartExecutor);
        renderView = new RenderView(context);
        // The engine's own channels, as Flutter's engine sets them up.
        // The platform channel sets the system bars of the activity the engine is built for.
        new ChannelHandler(dartExecutor, 14).secondary = context;
        new ChannelHandler(dartExecutor, 15);
        new ChannelHandler(dartExecutor, 16).secondary = new PlatformViewController();
        new ChannelHandler(dartExecutor, 19);
        new TaggedHandler(dartExecutor, new FlutterJNI());
        new ChannelHandler(dartExecutor, 0).secondary = new app.plugin2.ChannelHandler(new LocalizationPlugin(context), 0);
        ProcessTextHandler processText = new ProcessTextHandler(context.getPackageManager());
        new ChannelHandler(dartExecutor, context.getPackageManager()).secondary = processText;
        keyboardManager.a = new b0_2[] {new a0_2(), new KeyChannelResponder(dartExecutor)};
        new app.plugin2.ChannelHandler((w9.b_2) dartExecutor).payload = keyboardManager;
        InputPlugin cursor = new InputPlugin(renderView, null);
        methodChannel("flutter/mousecursor", t_2.a, new HandlerHolder(new app.plugin2.ChannelHandler(cursor, 13)), 13);
        InputPlugin scribe = new InputPlugin(context.getSystemService(InputMethodManager.class), renderView);
        methodChannel("flutter/scribe", k_2.a, new HandlerHolder(scribe), 16);
        methodChannel("flutter/sensitivecontent", t_2.a, sensitiveContent, 17);
        methodChannel("flutter/spellcheck", t_2.a, new HandlerHolder(new i_2(context)), 18);
        add(processText);
    }

    private void methodChannel(String name, Object codec, HandlerHolder holder, int kind) {
        new w_2(dartExecutor, name, codec, null, 8, false).z(new app.plugin2.ChannelHandler(holder, kind));
    }

    /** Adds a plugin and attaches it, to the activity too when one is attached. */
    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(pluginBinding);
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new ActivityPluginBinding(activity);
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return activityBinding != null && activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return activityBinding != null && activityBinding.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Detaches every plugin from the engine. */
    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(pluginBinding);
        }
        plugins.clear();
    }
}
