package com.mivario.clash;

import app.callbacks.TileChannelPlugin;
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
        engine.add(new WebViewPlugin());
    }
}
