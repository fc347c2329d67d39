// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding: what the engine hands a plugin when attaching it.
package embedding;

import android.content.Context;

import w9.b_2;

public final class FlutterPluginBinding {
    public final Context applicationContext;
    public final b_2 binaryMessenger;

    public FlutterPluginBinding(Context applicationContext, b_2 binaryMessenger) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
    }
}
