// Stand-in for camera-pipe's camera graph (no camera device behind it) as far as it is closed.
package graph;

public class GraphHandle {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
