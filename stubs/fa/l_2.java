// Stand-in for Flutter's MessageCodec: encodes a message to bytes (a) and decodes it back (b).
package fa;

import java.nio.ByteBuffer;

public interface l_2 {

    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
