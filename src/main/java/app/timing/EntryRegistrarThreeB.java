/*
 * Class initialization creates INSTANCE and then registers three numbered bindings, 1 to 3, under
 * BindingType in DEFAULT scope. This runs once per class loader. The handler never returns
 * normally.
 */
package app.timing;

import app.bridge.BindingRegistry;
import app.events.Events;

public final class EntryRegistrarThreeB implements Events.Handler2 {

    public static final EntryRegistrarThreeB INSTANCE = new EntryRegistrarThreeB();

    static {
        // Each numbered Binding passes through BindingRegistry.bind and then register, from 1 up.
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(1, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(2, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(3, RegistrationScope.DEFAULT)));
    }

    // Always ends in an exception.
    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            // A null value paired with a context of another type fails at this cast with
            // ClassCastException.
            Events.Event event = (Events.Event) context;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
