/*
 * Implements WebView's DownloadListener by packing the URL, user agent, content disposition, MIME
 * type and length, together with this adapter, into a DownloadStartRunnable handed to
 * host.registrar.m.
 */
package app.webview.bridge;

import android.webkit.DownloadListener;

public final class DownloadListenerAdapter implements DownloadListener {
    public final ProxyApi host;

    public DownloadListenerAdapter(ProxyApi host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(
        String url,
        String userAgent,
        String contentDisposition,
        String mimeType,
        long contentLength
    ) {
        this.host.registrar.m(
            new DownloadStartRunnable(this, url, userAgent, contentDisposition, mimeType, contentLength)
        );
    }
}
