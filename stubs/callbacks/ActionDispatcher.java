// Stands in for camera-pipe's action dispatcher: it runs the callbacks handed to it.
package callbacks;

import core.ActionCallback;

public interface ActionDispatcher {
    void dispatch(ActionCallback callback);
}
