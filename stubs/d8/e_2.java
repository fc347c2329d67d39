// Stands in for firebase-encoders-json's JsonValueObjectEncoderContext under its R8 name: h writes a value as JSON, j ends it, b is the writer.
package d8;

import com.google.firebase.encoders.ObjectEncoder;
import encoding.EncoderContext;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class e_2 {
    public final Writer b;
    private final EncoderContext context;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder<Object> fallback, boolean ignoreNullValues) {
        this.b = writer;
        this.context = new EncoderContext(writer, objectEncoders, valueEncoders, fallback, ignoreNullValues);
    }

    public e_2 h(Object value) throws IOException {
        context.add(value);
        return this;
    }

    public void j() throws IOException {
        context.finish();
    }
}
