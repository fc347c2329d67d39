// Stand-in for a web view bridge handler under a local name (not served): kind picks its role.
package webview;

public final class BridgeHandler {
    public final int kind;

    public BridgeHandler(int kind) {
        this.kind = kind;
    }
}
