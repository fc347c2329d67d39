// Stands in for ML Kit's generated encoder configurator under its R8 name: a(config) registers the log event and its details for the JSON (d8.d_2) or the protobuf (s1_2) encoder.
package app.codec;

import app.bridge.pe;
import b8.c_2;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.util.Collections;

public final class ji {
    public static ji Z;

    private static final c_2 DETAILS = field("details", 1);
    private static final String NAMES = "abcdefghijk";

    private static final b8.d_2 EVENT = (value, context) -> ((b8.e_2) context).a(DETAILS, ((jd) value).event.X);
    private static final b8.d_2 DETAIL_FIELDS = (value, context) -> {
        pe details = ((bh) value).details;
        Object[] fields = {details.a, details.b, details.c, details.d, details.e, details.f, details.g, details.h, details.i, details.j, details.k};
        for (int i = 0; i < fields.length; i++) {
            ((b8.e_2) context).a(field(NAMES.substring(i, i + 1), i + 1), fields[i]);
        }
    };

    public static synchronized void b() {
        if (Z == null) {
            Z = new ji();
        }
    }

    public void a(Object config) {
        if (config instanceof s1_2) {
            ((s1_2) config).Y.put(jd.class, EVENT);
            ((s1_2) config).Y.put(bh.class, DETAIL_FIELDS);
        } else {
            ((d8.d_2) config).X.put(jd.class, b8.d_2.of(EVENT));
            ((d8.d_2) config).X.put(bh.class, b8.d_2.of(DETAIL_FIELDS));
        }
    }

    private static c_2 field(String name, int tag) {
        return new c_2(name, Collections.singletonMap(AtProtobuf.class, AtProtobuf.builder().tag(tag).build()));
    }
}
