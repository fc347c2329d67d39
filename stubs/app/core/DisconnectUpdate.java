// Stands in for CameraX camera-pipe's CameraStateClosed: the connection is closed, with the failure if one caused it.
package app.core;

import app.tasks.ConnectionFailure;

public final class DisconnectUpdate extends ConnectionUpdate {
    public final ConnectionFailure failure;

    public DisconnectUpdate(ConnectionFailure failure) {
        this.failure = failure;
    }
}
