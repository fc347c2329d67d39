package app.timing;

import app.bridge.BindingRegistry;
import app.events.Event;
import app.events.Handler2;

public final class OneBindingHandler implements Handler2 {

    public static final OneBindingHandler INSTANCE = new OneBindingHandler();

    static {
        // Runs once at class initialization and registers binding 1 under BindingType in the
        // DEFAULT scope.
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(1, RegistrationScope.DEFAULT)));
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
