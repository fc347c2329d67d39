// Stand-in for CameraX camera-pipe's StreamId (not served): the id of one stream of a camera graph.
package u;

public final class StreamId {
    public final int value;

    public StreamId(int value) {
        this.value = value;
    }
}
