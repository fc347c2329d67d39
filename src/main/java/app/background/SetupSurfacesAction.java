package app.background;

import app.vpn.ConnectionManager;
import application.AppContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a core command starts in the app's scope: it runs with the service's context
 * and the connection manager.
 */
public final class SetupSurfacesAction implements Function2<Object, Object, Object> {
    public final AppContext context;
    public final ConnectionManager manager;
    public final String command;

    public SetupSurfacesAction(AppContext context, ConnectionManager manager, String command, Continuation continuation) {
        this.context = context;
        this.manager = manager;
        this.command = command;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return manager.start((Continuation) continuation);
    }
}
