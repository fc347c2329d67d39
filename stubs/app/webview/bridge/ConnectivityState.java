// Stands in for a web view Pigeon class whose id the no-op result callbacks read.
package app.webview.bridge;

public final class ConnectivityState {
    public static int id;
}
