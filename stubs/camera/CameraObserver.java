// Stand-in for CameraX's camera presence observer as far as it reaches its camera store.
package camera;

import cameras.CameraStore;

public class CameraObserver {
    public final CameraStore store;

    public CameraObserver(CameraStore store) {
        this.store = store;
    }
}
