// Stand-in for Flutter's BinaryMessenger: sends platform messages to the Dart side and routes incoming ones to the handler set on each channel.
package w9;

import java.nio.ByteBuffer;

import fa.d_2;

public interface b_2 {

    void send(String channel, ByteBuffer message, f callback);

    void setMessageHandler(String channel, d_2 handler);
}
