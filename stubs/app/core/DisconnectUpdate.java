// Stands in for CameraX camera-pipe's CameraStateClosed: the connection is closed, with the failure if one caused it.
package app.core;

import app.tasks.CameraError;

public final class DisconnectUpdate extends ConnectionUpdate {
    public final CameraError failure;

    public DisconnectUpdate(CameraError failure) {
        this.failure = failure;
    }
}
