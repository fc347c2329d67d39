package app.webview.bridge;

import com.google.android.gms.internal.measurement.ue;

import java.util.Arrays;

/**
 * Tells the Dart side, on the main thread, that the listener's web view starts a download:
 * DownloadListener.onDownloadStart with the listener and the download's values. A listener that the
 * instance manager no longer holds sends nothing.
 */
public final class DownloadStartRunnable implements Runnable {
    public final DownloadListenerAdapter listener;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final long contentLength;

    public DownloadStartRunnable(DownloadListenerAdapter listener, String url, String userAgent,
                                 String contentDisposition, String mimeType, long contentLength) {
        this.listener = listener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        ue registrar = listener.host.registrar;
        if (((InstanceApi) registrar.Z).containsInstance(listener)) {
            new a2.w_2((w9.b_2) registrar.Y, "dev.flutter.pigeon.webview_all_android.DownloadListener.onDownloadStart", registrar.h(), null, 7, false)
                .send(Arrays.asList(listener, url, userAgent, contentDisposition, mimeType, contentLength), null);
        }
    }
}
