// Stand-in for CameraX camera-pipe-integration's CameraStateAdapter (not served): the current graph and the camera states it posts.
package app.camera.capture;

import h0.CameraGraphState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import y.CameraGraph;

public final class GraphStateTracker {
    public final Object lock = new Object();
    public CameraGraph graph;
    public CameraGraphState state = CameraGraphState.CLOSED;
    public final MutableStateFlow<CameraGraphState> posted = StateFlowKt.MutableStateFlow(CameraGraphState.CLOSED);
    public Object error;

    public void updateState(CameraGraphState newState, Object error) {
        this.error = error;
        posted.setValue(newState);
    }
}
