/*
 * Both shouldOverrideUrlLoading overloads, the request one and the string one, return the same
 * flag and never look at the URL, so the Dart side's setting decides every load alike. The four
 * error and resubmission callbacks each wrap their arguments, with a kind number from 1 to 4, in a
 * DispatchTask and hand it to bridge.registrar's m, and that number is the only thing that tells
 * the tasks apart.
 */
package app.webview.bridge;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.DispatchTask;

/**
 * The web view client that the Dart side creates: it answers shouldOverrideUrlLoading with the
 * value that the Dart side set (setSynchronousReturnValueForShouldOverrideUrlLoading), and sends
 * its callbacks to the Dart side from the main thread (DispatchTask 1 to 4).
 */
public class DartWebViewClient extends WebViewClient {
    public static int c;
    public static int id;
    public final HostBridge bridge;
    /**
     * Starts false; with false the web view loads the URL itself, with true the load is stopped.
     */
    public boolean returnValueForShouldOverrideUrlLoading;

    public DartWebViewClient(HostBridge bridge) {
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

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        bridge.registrar.m(new DispatchTask(this, view, dontResend, resend, 1));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        bridge.registrar.m(new DispatchTask(this, view, request, response, 2));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        bridge.registrar.m(new DispatchTask(this, view, handler, error, 3));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        bridge.registrar.m(new DispatchTask(this, view, request, error, 4));
    }
}
