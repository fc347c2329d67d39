// Stand-in for a Play services API client bound to its service.
package service;

import clients.BaseClient;

public class ServiceClient extends BaseClient {
    public ServiceClient(ServiceProxy service) {
        super(service);
    }
}
