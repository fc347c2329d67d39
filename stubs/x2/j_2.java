// Stands in for androidx.webkit's WebViewFeatureInternal under R8's name: d is DELETE_BROWSING_DATA, b its check against the WebView APK.
package x2;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class j_2 {
    public static final j_2 d = new j_2();

    public boolean b() {
        return WebViewFeatureInternal.DELETE_BROWSING_DATA.isSupportedByWebView();
    }
}
