package app.webview.bridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client that the Dart side creates: it answers shouldOverrideUrlLoading with the
 * value that the Dart side set (setSynchronousReturnValueForShouldOverrideUrlLoading).
 */
public class DisconnectUpdate extends WebViewClient {
    public static int c;
    public static int id;
    public final HostBridge bridge;
    public boolean returnValueForShouldOverrideUrlLoading;

    public DisconnectUpdate(HostBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return returnValueForShouldOverrideUrlLoading;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return returnValueForShouldOverrideUrlLoading;
    }
}
