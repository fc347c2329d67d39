/*
 * Class initialization creates INSTANCE and then runs the static block, which registers ten
 * bindings numbered 1 to 10 against BindingType in DEFAULT scope. The registration runs once per
 * class loader, on the first use of the class. The handler never returns normally: null values end
 * in NullPointerException unless the context cast fails first, and other values in
 * ClassCastException.
 */
package app.timing;

import app.bridge.BindingRegistry;
import app.events.Events;

public final class EntryRegistrarTen implements Events.Handler2 {

    public static final EntryRegistrarTen INSTANCE = new EntryRegistrarTen();

    static {
        // Each line hands one numbered Binding to BindingRegistry.bind with BindingType and
        // registers the result; numbers rise by one from 1 to 10 in call order.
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

    // Always ends in an exception.
    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            // Since this cast runs before the throw, a null value with a context of another type
            // throws ClassCastException here, and a null context passes the cast.
            Events.Event event = (Events.Event) context;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
