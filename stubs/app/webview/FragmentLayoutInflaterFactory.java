// Stand-in for AndroidX FragmentManager's FragmentLayoutInflaterFactory (R8-merged); the files only build it.
package app.webview;

public final class FragmentLayoutInflaterFactory {
}
