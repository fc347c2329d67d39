package app.flow.pipeline;

import android.app.Service;
import android.util.Log;

import app.scopes.JobScope;

/**
 * A service component that lives in the service's coroutine scope; it logs its start and stop.
 */
public final class ScopedComponent implements ServiceComponent {
    private final Service service;
    private final JobScope scope;

    public ScopedComponent(Service service, JobScope scope) {
        this.service = service;
        this.scope = scope;
    }

    @Override
    public void start() {
        Log.d(service.getClass().getSimpleName(), "ScopedComponent started in " + scope.getCoroutineContext());
    }

    @Override
    public void stop() {
        Log.d(service.getClass().getSimpleName(), "ScopedComponent stopped");
    }
}
