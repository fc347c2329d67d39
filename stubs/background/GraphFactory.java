// Stand-in for CameraX camera-pipe's CameraPipe (not served): the entry that creates its camera graphs.
package background;

import pipe.ProviderEntry;

public final class GraphFactory {
    public final ProviderEntry graph;

    public GraphFactory(ProviderEntry graph) {
        this.graph = graph;
    }
}
