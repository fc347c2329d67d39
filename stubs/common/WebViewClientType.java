// Stand-in for a library's shared sentinel object, merged under this name; kind picks the role.
package common;

public final class WebViewClientType {
    public final int kind;

    public WebViewClientType(int kind) {
        this.kind = kind;
    }
}
