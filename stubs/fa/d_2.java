// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler: handles an encoded message and answers through the reply.
package fa;

import java.nio.ByteBuffer;

import w9.f;

public interface d_2 {

    void b(ByteBuffer message, f reply);
}
