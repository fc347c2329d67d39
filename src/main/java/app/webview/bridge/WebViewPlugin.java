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
        HostBridge api = new HostBridge(new ue(binding.binaryMessenger, instanceManager, null, null, null));
        HttpAuthHandlerSetup.setUp(binding.binaryMessenger, api);
        SslCertificateChannels.setUpSslCertificateChannels(binding.binaryMessenger, api);
        SslCertificateDNameChannels.setUpSslCertificateDNameChannels(binding.binaryMessenger, api);
        setUp(binding.binaryMessenger, api.registrar.h(), new PigeonHandler(6), new PigeonHandler(5));
        String[] storage = {"instance", "deleteAllData", "deleteBrowsingData"};
        for (int kind = 0; kind < storage.length; kind++) {
            new a2.w_2(binding.binaryMessenger, PREFIX + "WebStorage." + storage[kind], api.registrar.h(), null, 7, false)
                .y(new WebStorageHandler(api, kind));
        }
        String[] hosts = {"DownloadListener.pigeon_defaultConstructor", "JavaScriptChannel.pigeon_defaultConstructor", "SslError.hasError"};
        int[] kinds = {16, 21, 0};
        for (int i = 0; i < hosts.length; i++) {
            new a2.w_2(binding.binaryMessenger, PREFIX + hosts[i], api.registrar.h(), null, 7, false)
                .y(new MultiChannelHandler(api, kinds[i]));
        }
        String[] manager = {"removeStrongReference", "clear"};
        for (int kind = 0; kind < manager.length; kind++) {
            new a2.w_2(binding.binaryMessenger, PREFIX + "PigeonInternalInstanceManager." + manager[kind], InstanceManagerApi.codec.getValue(), null, 7, false)
                .y(new InstanceHandler(api, kind));
        }
        new a2.w_2(binding.binaryMessenger, PREFIX + "WebViewClient.pigeon_defaultConstructor", api.registrar.h(), null, 7, false)
            .y(new InstanceHandler(api, 2));
    }

    /** The web view feature check and the client's synchronous return value, or no handlers. */
    private static void setUp(w9.b_2 messenger, fa.l_2 codec, fa.b_2 featureCheck, fa.b_2 clientReturnValue) {
        new a2.w_2(messenger, PREFIX + "WebViewFeature.isFeatureSupported", codec, null, 7, false).y(featureCheck);
        new a2.w_2(messenger, PREFIX + "WebViewClient.setSynchronousReturnValueForShouldOverrideUrlLoading", codec, null, 7, false)
            .y(clientReturnValue);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        HttpAuthHandlerSetup.setUp(binding.binaryMessenger, null);
        SslCertificateChannels.setUpSslCertificateChannels(binding.binaryMessenger, null);
        SslCertificateDNameChannels.setUpSslCertificateDNameChannels(binding.binaryMessenger, null);
        setUp(binding.binaryMessenger, new PigeonCodec(0), null, null);
        instanceManager.stopped = true;
    }
}
