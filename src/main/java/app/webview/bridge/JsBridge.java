/*
 * Page JavaScript calls postMessage through @JavascriptInterface; each message is wrapped with
 * this bridge in a TaskRunnable and handed to host.registrar.m.
 */
package app.webview.bridge;

import android.webkit.JavascriptInterface;

public final class JsBridge {
	public final String name;
	public final HostBridge host;

	public JsBridge(String name, HostBridge host) {
		this.name = name;
		this.host = host;
	}

	@JavascriptInterface
	public void postMessage(String message) {
		host.registrar.m(new app.tasks2.TaskRunnable(this, message, 14));
	}
}
