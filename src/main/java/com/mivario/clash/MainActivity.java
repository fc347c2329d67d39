package com.mivario.clash;

import app.callbacks.TileChannelPlugin;
import app.platform.TaskHolder;
import app.webview.bridge.WebViewPlugin;
import callbacks.VpnController;
import embedding.FlutterActivity;
import embedding.FlutterEngine;

/**
 * The activity Flutter draws the app in; its engine carries the app's plugins.
 */
public final class MainActivity extends FlutterActivity {

    @Override
    public void configureFlutterEngine(FlutterEngine engine) {
        engine.add(new TileChannelPlugin());
        engine.add(new VpnController());
        engine.add(new app.dispatch.SecureStoragePlugin());
        engine.add(new WebViewPlugin());
        // The sensitive-content plugin of this activity's Flutter view sets itself as the engine's handler.
        new TaskHolder(engine.renderView.getId(), this, engine.sensitiveContent);
    }
}
