// Stand-in for CameraX camera-pipe's graph listener entry (not served): a request and the listener told of graph states.
package app.camera.capture;

import u.GraphState;

public final class GraphListenerEntry {
    public final Object request;
    public final Listener listener;

    public GraphListenerEntry(Object request, Listener listener) {
        this.request = request;
        this.listener = listener;
    }

    public Object getRequest() {
        return request;
    }

    public interface Listener {
        void onGraphStateChanged(Object request, GraphState state);
    }
}
