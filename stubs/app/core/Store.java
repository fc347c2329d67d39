// Stands in for CameraX camera-pipe's VirtualCameraState: the current device and the states it emits.
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Store {
    public final Object lock = new Object();
    public Snapshot current;
    public final MutableStateFlow<ConnectionUpdate> states = StateFlowKt.MutableStateFlow(null);

    public void emit(ConnectionUpdate update) {
        states.setValue(update);
    }
}
