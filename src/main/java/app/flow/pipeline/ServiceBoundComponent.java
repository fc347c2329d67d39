package app.flow.pipeline;

import android.app.Service;
import android.util.Log;

/**
 * A service component bound to the service alone; it logs its start and stop.
 */
public final class ServiceBoundComponent implements ServiceComponent {
    private final Service service;

    public ServiceBoundComponent(Service service) {
        this.service = service;
    }

    @Override
    public void start() {
        Log.d(service.getClass().getSimpleName(), "ServiceBoundComponent started");
    }

    @Override
    public void stop() {
        Log.d(service.getClass().getSimpleName(), "ServiceBoundComponent stopped");
    }
}
