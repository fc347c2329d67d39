// Stand-in for CameraX camera-pipe's StreamId (not served): the id of one stream of a camera graph.
package u;

public final class SortedSurfaces {
    public final int value;

    public SortedSurfaces(int value) {
        this.value = value;
    }
}
