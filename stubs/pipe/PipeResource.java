// Stand-in for camera-pipe's CameraPipe as its shutdown sees it: its component hands out the camera graph, which closing the pipe closes once.
package pipe;

import java.util.function.Supplier;

import graph.GraphHandle;

public class PipeResource {
    public final Object lock = new Object();
    public boolean closed;
    public final Component context;

    public PipeResource(GraphHandle graph) {
        this.context = new Component(() -> graph);
    }

    /** The pipe's dependency component, as far as it provides the graph. */
    public static final class Component {
        public final Supplier<GraphHandle> graph;

        Component(Supplier<GraphHandle> graph) {
            this.graph = graph;
        }
    }
}
