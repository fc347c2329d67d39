// Stand-in for CameraX camera-pipe-integration's UseCaseGraphConfig (not served): the graph, its state tracker and the stream of each surface.
package di;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.camera.capture.GraphStateTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import y.CameraGraph;

public final class GraphConfig {
    private final CameraGraph graph;
    public final GraphHolder graphHolder = new GraphHolder();
    public final GraphStateTracker stateTracker;
    public final Lazy streamMap;

    public GraphConfig(CameraGraph graph, GraphStateTracker stateTracker, Map streams) {
        this.graph = graph;
        this.stateTracker = stateTracker;
        this.streamMap = LazyKt.lazyOf(streams);
    }

    public CameraGraph getGraph() {
        return graph;
    }

    /** The stream ids of the given surfaces that have one. */
    public Iterable getStreamIds(List surfaces) {
        List ids = new ArrayList();
        for (Object surface : surfaces) {
            Object id = ((Map) streamMap.getValue()).get(surface);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    public static final class GraphHolder {
        public CameraGraph graph;
    }
}
