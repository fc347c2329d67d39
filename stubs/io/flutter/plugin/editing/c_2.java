// Stand-in for an embedding callback interface that app.plugin2.ChannelHandler implements as a no-op.
package io.flutter.plugin.editing;

public interface c_2 {
    void d(int flags);
}
