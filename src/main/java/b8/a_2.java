package b8;

import java.io.IOException;

/** An encoder: writes a value into an encoding context. */
public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
