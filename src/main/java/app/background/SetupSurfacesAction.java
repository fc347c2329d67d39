package app.background;

import app.camera.capture.ListConfig;
import app.vpn.ConnectionManager;
import application.AppContext;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import y.CameraGraph;

/**
 * The coroutine a core command starts in the app's scope: it runs with the service's context
 * and the connection manager. As the camera's surface setup (graph set), it hands each surface to
 * the graph's stream that streamMap gives it and yields true.
 */
public final class SetupSurfacesAction implements Function2<Object, Object, Object> {
    public final AppContext context;
    public final ConnectionManager manager;
    public final String command;
    public List surfaces;
    public Map streamMap;
    public CameraGraph graph;

    public SetupSurfacesAction(AppContext context, ConnectionManager manager, String command, Continuation continuation) {
        this.context = context;
        this.manager = manager;
        this.command = command;
    }

    public SetupSurfacesAction(ListConfig configAdapter, SurfaceManager surfaceManager, List surfaces, Map streamMap, CameraGraph graph, Continuation continuation) {
        this(null, null, null, continuation);
        this.surfaces = surfaces;
        this.streamMap = streamMap;
        this.graph = graph;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (graph != null) {
            for (Object surface : surfaces) {
                Object streamId = streamMap.get(surface);
                if (streamId != null) {
                    graph.setSurface(streamId, surface);
                }
            }
            return Boolean.TRUE;
        }
        return manager.start((Continuation) continuation);
    }
}
