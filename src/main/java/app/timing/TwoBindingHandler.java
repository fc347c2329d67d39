package app.timing;

import app.bridge.BindingRegistry;
import app.events.Event;
import app.events.Handler2;

public final class TwoBindingHandler implements Handler2 {

    public static final TwoBindingHandler INSTANCE = new TwoBindingHandler();

    static {
        // Runs once at class initialization and registers bindings 1 and 2 under BindingType in
        // the DEFAULT scope.
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(1, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(2, RegistrationScope.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object context) {
        // Every non-null value is rejected as the wrong type.
        if (value == null) {
            // A context that is not an Event fails this cast. Otherwise, throw null raises
            // NullPointerException.
            Event event = (Event) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
