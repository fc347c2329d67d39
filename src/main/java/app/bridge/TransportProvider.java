package app.bridge;

import g4.b_2;
import j4.p_2;
import java.util.function.Supplier;

/** Gets the logger's transport from the factory: JSON-encoded for kind 2, protobuf for kind 3. */
public final class TransportProvider implements Supplier {
    public final p_2 factory;
    public final int kind;

    public TransportProvider(p_2 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return factory.getTransport("FIREBASE_ML_SDK", new b_2(kind == 2 ? "json" : "proto"));
    }
}
