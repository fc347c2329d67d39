// Stand-in for an int callback interface that app.plugin2.ChannelHandler implements as a no-op.
package ui;

public interface IntCallback {
    void g(int mode);
}
