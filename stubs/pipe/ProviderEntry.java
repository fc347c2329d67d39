// Stand-in for CameraX camera-pipe's graph provider (not served; the camera device is a host): it creates graphs until closed.
package pipe;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.CameraGraphController;
import y.CameraGraph;
import y.GraphListenerRegistry;

public final class ProviderEntry {
    public final Object lock = new Object();
    public boolean closed;
    /** The graphs created, by name. */
    public final Map<String, CameraGraph> graphs = new LinkedHashMap<>();

    public CameraGraph create(CameraInput input, GraphConfig name) {
        CameraGraph graph = new CameraGraph(new GraphListenerRegistry(), new CameraGraphController());
        graphs.put(name.name, graph);
        return graph;
    }
}
