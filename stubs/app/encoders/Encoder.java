// Stand-in for Firebase encoders' Encoder under the name the files use.
package app.encoders;

import java.io.IOException;

import app.encoding.EncoderContext;

public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
