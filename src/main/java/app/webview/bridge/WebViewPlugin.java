/*
 * Wires the bridge to the engine. Attaching builds the instance manager around a finalization
 * listener that is given the instance manager API, a view factory over the same manager, and one
 * HostBridge whose registrar holds the messenger and manager. Each channel group is then set up
 * against that bridge. Detaching sets up the same groups with a null api and then marks the
 * manager stopped.
 */
package app.webview.bridge;

import com.google.android.gms.internal.measurement.ue;

import app.bridge.HttpAuthHandlerSetup;
import app.bridge.SslCertificateChannels;
import app.bridge.SslCertificateDNameChannels;
import app.camera.capture.MultiChannelHandler;
import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;

/**
 * The web view bridge's plugin: on attaching it gives the engine's messenger an instance manager
 * and sets up the Pigeon channels; on detaching it clears them.
 */
public final class WebViewPlugin implements FlutterPlugin {
    private static final String PREFIX = "dev.flutter.pigeon.webview_all_android.";
    public InstanceApi instanceManager;
    public PlatformViewFactory viewFactory;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        instanceManager = new InstanceApi(new app.listeners.FinalizationListener(new InstanceManagerApi(binding.binaryMessenger)));
        viewFactory = new PlatformViewFactory(instanceManager);
        // Every setup below gets this one bridge, so all their handlers reach the same registrar
        // and instance manager.
        HostBridge api = new HostBridge(new ue(binding.binaryMessenger, instanceManager, null, null, null));
        HttpAuthHandlerSetup.setUp(binding.binaryMessenger, api);
        SslCertificateChannels.setUpSslCertificateChannels(binding.binaryMessenger, api);
        SslCertificateDNameChannels.setUpSslCertificateDNameChannels(binding.binaryMessenger, api);
        setUp(binding.binaryMessenger, api);
    }

    /** The plugin's own channels with their handlers, or with none when api is null. */
    private static void setUp(w9.b_2 messenger, HostBridge api) {
        // Names and handlers are matched by index, so an entry added to one array needs its
        // handler at the same position in the other.
        String[] names = {"WebViewFeature.isFeatureSupported", "WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading",
            "WebStorage.instance", "WebStorage.deleteAllData", "WebStorage.deleteBrowsingData",
            "DownloadListener.pigeon_defaultConstructor", "JavaScriptChannel.pigeon_defaultConstructor", "SslError.hasError",
            "PigeonInternalInstanceManager.removeStrongReference", "PigeonInternalInstanceManager.clear",
            "WebViewClient.pigeon_defaultConstructor"};
        // With a null api the array holds only nulls, one per name, which is how detaching leaves
        // every channel with no handler.
        fa.b_2[] handlers = api == null ? new fa.b_2[names.length] : new fa.b_2[] {
            new PigeonHandler(6), new PigeonHandler(5),
            new WebStorageHandler(api, 0), new WebStorageHandler(api, 1), new WebStorageHandler(api, 2),
            new MultiChannelHandler(api, 16), new MultiChannelHandler(api, 21), new MultiChannelHandler(api, 0),
            new InstanceHandler(api, 0), new InstanceHandler(api, 1), new InstanceHandler(api, 2)};
        // Without an api, a codec with no registrar is used, which does no instance lookup.
        fa.l_2 codec = api == null ? new PigeonCodec(0) : api.registrar.h();
        for (int i = 0; i < names.length; i++) {
            new a2.w_2(messenger, PREFIX + names[i], codec, null, 7, false).y(handlers[i]);
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        HttpAuthHandlerSetup.setUp(binding.binaryMessenger, null);
        SslCertificateChannels.setUpSslCertificateChannels(binding.binaryMessenger, null);
        SslCertificateDNameChannels.setUpSslCertificateDNameChannels(binding.binaryMessenger, null);
        setUp(binding.binaryMessenger, null);
        instanceManager.stopped = true;
    }
}
