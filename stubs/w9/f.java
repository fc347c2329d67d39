// Stand-in for Flutter's BinaryMessenger.BinaryReply: receives the encoded reply to a platform message.
package w9;

import java.nio.ByteBuffer;

public interface f {

    void a(ByteBuffer reply);
}
