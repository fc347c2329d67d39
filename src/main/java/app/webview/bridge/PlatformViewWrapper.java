/*
 * Adapts a plain Android View to Flutter's PlatformView interface by returning the wrapped view
 * from getView.
 */
package app.webview.bridge;

import android.view.View;

import io.flutter.plugin.platform.PlatformView;

public final class PlatformViewWrapper implements PlatformView {
    public final View view;

    public PlatformViewWrapper(View view) {
        this.view = view;
    }

    @Override
    public final View getView() {
        return view;
    }
}
