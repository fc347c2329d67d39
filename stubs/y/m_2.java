// Stand-in for CameraX camera-pipe's graph event carrying a resource pair to release.
package y;

import app.resources.ManagedResource;
import app.camera.executor.ResourcePair;

public class m_2 extends ResourcePair implements o_2 {
    public m_2(ManagedResource first, ManagedResource second) {
        super(first, second);
    }
}
