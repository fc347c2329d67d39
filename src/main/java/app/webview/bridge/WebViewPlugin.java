package app.webview.bridge;

import com.google.android.gms.internal.measurement.ue;

import app.bridge.HttpAuthHandlerSetup;
import app.bridge.SslCertificateChannels;
import app.bridge.SslCertificateDNameChannels;
import embedding.FlutterPlugin;
import embedding.FlutterPluginBinding;

/**
 * The web view bridge's plugin: on attaching it gives the engine's messenger an instance manager
 * and sets up the Pigeon channels; on detaching it clears them.
 */
public final class WebViewPlugin implements FlutterPlugin {
    public InstanceApi instanceManager;
    public PlatformViewFactory viewFactory;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        instanceManager = new InstanceApi();
        viewFactory = new PlatformViewFactory(instanceManager);
        HostBridge api = new HostBridge(new ue(binding.binaryMessenger, instanceManager, null, null, null));
        HttpAuthHandlerSetup.setUp(binding.binaryMessenger, api);
        SslCertificateChannels.setUpSslCertificateChannels(binding.binaryMessenger, api);
        SslCertificateDNameChannels.setUpSslCertificateDNameChannels(binding.binaryMessenger, api);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        HttpAuthHandlerSetup.setUp(binding.binaryMessenger, null);
        SslCertificateChannels.setUpSslCertificateChannels(binding.binaryMessenger, null);
        SslCertificateDNameChannels.setUpSslCertificateDNameChannels(binding.binaryMessenger, null);
        instanceManager.stopped = true;
    }
}
