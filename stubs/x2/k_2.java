// Stands in for androidx.webkit's lazy compat-converter holder under R8's name: a.X is the WebView APK's converter.
package x2;

import androidx.webkit.internal.WebViewGlueCommunicator;

public final class k_2 {
    public static final k_2 a = new k_2();
    public final Object X = WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter();
}
