/*
 * Registers ten numbered bindings of BindingType in the default scope when the class is
 * initialized, and supplies a shared handler whose handle method always ends by throwing. Non-null
 * values raise ClassCastException; a null value raises ClassCastException or NullPointerException
 * depending on the context.
 */
package app.timing;

import app.bridge.BindingRegistry;
import app.events.Event;
import app.events.Handler2;

public final class TenBindingHandler implements Handler2 {

    /**
     * Static initializers run in textual order, so this instance is built before any of the
     * registrations below.
     */
    public static final TenBindingHandler INSTANCE = new TenBindingHandler();

    static {
        // Each binding is bound then registered, numbers 1 through 10 in order, once per class
        // initialization.
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(1, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(2, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(3, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(4, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(5, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(6, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(7, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(8, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(9, RegistrationScope.DEFAULT)));
        BindingRegistry.register(BindingRegistry.bind(BindingType.class, new Binding(10, RegistrationScope.DEFAULT)));
    }

    @Override
    public void handle(Object value, Object context) {
        // Every non-null value is rejected as the wrong type.
        if (value == null) {
            // A context that is not an Event fails this cast with ClassCastException. Otherwise,
            // throw null raises NullPointerException, so handle never returns normally.
            Event event = (Event) context;
            throw null;
        }
        // Thrown without a message; context is not examined on this path.
        throw new ClassCastException();
    }
}
