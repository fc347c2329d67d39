package b8;

import com.google.firebase.encoders.FieldDescriptor;
import java.lang.annotation.Annotation;
import java.util.Map;

/** A field's name and its properties (such as its proto tag), as a Firebase FieldDescriptor. */
public final class c_2 {
    public final String a;
    public final Map b;

    public c_2(String name, Map properties) {
        this.a = name;
        this.b = properties;
    }

    public FieldDescriptor descriptor() {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(a);
        for (Object property : b.values()) {
            if (property instanceof Annotation) {
                builder.withProperty((Annotation) property);
            }
        }
        return builder.build();
    }
}
