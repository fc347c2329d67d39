// Stand-in for CameraX's CameraInfoInternal as far as the files use it: the camera's state as live data.
package camera;

import androidx.lifecycle.z_2;

public class CameraDetails {
    private final z_2 stateData;

    public CameraDetails(z_2 stateData) {
        this.stateData = stateData;
    }

    public z_2 getStateData() {
        return stateData;
    }
}
