// Stand-in for an AndroidX FragmentManager helper (R8-merged under this name); the files only build it.
package app.webview;

public final class WebViewClientType {
}
