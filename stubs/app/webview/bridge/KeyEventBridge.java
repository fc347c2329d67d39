// Stands in for Flutter's KeyEventChannel reply as it is sent: the handler told whether the framework handled the key.
package app.webview.bridge;

public final class KeyEventBridge {
    public final Object responseHandler;

    public KeyEventBridge(Object responseHandler) {
        this.responseHandler = responseHandler;
    }
}
