// Stand-in for Firebase encoders' ProtobufDataEncoderContext under the name the files use: the output and the registered encoders.
package app.encoding;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import app.encoders.ObjectEncoder;

public final class EncoderContext {
    public final ByteArrayOutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ObjectEncoder fallback;

    public EncoderContext(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders,
            ObjectEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
