// Stand-in for firebase-encoders-json's encoder context: writes a value as JSON through the registered Firebase encoders.
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class EncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter output;
    private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;
    private final EncoderContext parent;
    private EncoderContext child;
    private boolean active = true;

    public EncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.output = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
        this.parent = null;
    }

    private EncoderContext(EncoderContext parent) {
        this.output = parent.output;
        this.objectEncoders = parent.objectEncoders;
        this.valueEncoders = parent.valueEncoders;
        this.fallbackEncoder = parent.fallbackEncoder;
        this.ignoreNullValues = parent.ignoreNullValues;
        this.parent = parent;
    }

    /** Writes one value: JSON's own types directly, anything else through its encoder. */
    @SuppressWarnings("unchecked")
    public EncoderContext add(Object o) throws IOException {
        closeChild();
        if (o == null) {
            output.nullValue();
        } else if (o instanceof Number) {
            output.value((Number) o);
        } else if (o instanceof Boolean) {
            output.value((Boolean) o);
        } else if (o instanceof CharSequence || o instanceof Character) {
            output.value(o.toString());
        } else if (o instanceof byte[]) {
            add((byte[]) o);
        } else if (o.getClass().isArray() || o instanceof Collection) {
            output.beginArray();
            Iterable<?> items = o instanceof Collection ? (Collection<?>) o : arrayItems(o);
            for (Object item : items) {
                add(item);
            }
            output.endArray();
        } else if (o instanceof Map) {
            output.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                // Any key is written as String.valueOf(key) here, so a null key becomes "null" and
                // a number key its digits; firebase-encoders-json accepts only String keys in a
                // map and fails with an EncodingException on any other.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            output.endObject();
        } else if (objectEncoders.containsKey(o.getClass())) {
            output.beginObject();
            ((ObjectEncoder<Object>) objectEncoders.get(o.getClass())).encode(o, this);
            closeChild();
            output.endObject();
        } else if (valueEncoders.containsKey(o.getClass())) {
            ((ValueEncoder<Object>) valueEncoders.get(o.getClass())).encode(o, this);
        } else if (o instanceof Enum) {
            output.value(((Enum<?>) o).name());
        } else {
            output.beginObject();
            fallbackEncoder.encode(o, this);
            closeChild();
            output.endObject();
        }
        return this;
    }

    private static Iterable<Object> arrayItems(Object array) {
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) {
            items.add(java.lang.reflect.Array.get(array, i));
        }
        return items;
    }

    /** Closes what is still open, so the writer holds one complete JSON value. */
    public void finish() throws IOException {
        closeChild();
        output.flush();
    }

    private void closeChild() throws IOException {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
        if (child != null) {
            child.closeChild();
            child.active = false;
            child = null;
            output.endObject();
        }
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        closeChild();
        if (value == null && ignoreNullValues) {
            return this;
        }
        output.name(name);
        return add(value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        closeChild();
        output.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        closeChild();
        output.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        closeChild();
        output.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        closeChild();
        output.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return add(field.getName(), (double) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field.getName(), value);
    }

    /** Writes the value's fields into the object being written. */
    @Override
    @SuppressWarnings("unchecked")
    public ObjectEncoderContext inline(Object value) throws IOException {
        closeChild();
        // firebase-encoders-json inlines through its general value path and refuses values that
        // cannot be inlined, such as numbers or collections, with an EncodingException; here every
        // value goes to its registered object encoder or else to the fallback.
        ObjectEncoder<Object> encoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        (encoder != null ? encoder : fallbackEncoder).encode(value, this);
        return this;
    }

    /** Opens an object under the name; it is closed when this context is used again or finished. */
    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        closeChild();
        output.name(name).beginObject();
        child = new EncoderContext(this);
        return child;
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        closeChild();
        output.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        closeChild();
        output.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        closeChild();
        output.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        closeChild();
        output.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        closeChild();
        output.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        closeChild();
        if (value == null) {
            output.nullValue();
        } else {
            output.value(Base64.encodeToString(value, Base64.NO_WRAP));
        }
        return this;
    }
}
