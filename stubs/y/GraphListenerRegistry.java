// Stand-in for CameraX camera-pipe's graph listeners (not served): the graph's state flow and the per-request listeners.
package y;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import u.GraphState;

public final class GraphListenerRegistry {
    public final StateListener stateListener = new StateListener();
    public final List entries = new ArrayList();

    public static final class StateListener {
        public final MutableStateFlow<GraphState> state = StateFlowKt.MutableStateFlow(null);

        public void updateState(GraphState value) {
            state.setValue(value);
        }
    }
}
