package app.timing;

import app.bridge.BindingRegistry;
import app.events.Event;
import app.events.Handler2;

public final class FourBindingHandler implements Handler2 {

    /**
     * Referencing INSTANCE initializes the class, and that runs the static block below once.
     */
    public static final FourBindingHandler INSTANCE = new FourBindingHandler();

    static {
        // Registers bindings 1 to 4 in ascending order under BindingType, all in the DEFAULT
        // scope.
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(1, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(2, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(3, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(4, RegistrationScope.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object context) {
        // Every non-null value is rejected as the wrong type.
        if (value == null) {
            // A context that is not an Event fails this cast. Otherwise, throw null raises
            // NullPointerException, so handle never returns normally.
            Event event = (Event) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
