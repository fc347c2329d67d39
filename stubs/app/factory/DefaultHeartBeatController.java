// Stands in for Firebase's DefaultHeartBeatController (a host's heartbeat store is not kept): what it is built with.
package app.factory;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Object userAgentProvider;
    public final Set<Object> consumers;
    public final Executor executor;

    public DefaultHeartBeatController(Context context, String persistenceKey, Object userAgentProvider, Set<Object> consumers, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.userAgentProvider = userAgentProvider;
        this.consumers = consumers;
        this.executor = executor;
    }
}
