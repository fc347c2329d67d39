// Stand-in for CameraX's observer of a camera's state: keeps the last state it was given.
package camera;

import androidx.lifecycle.a0_2;

public class StateObserver implements a0_2 {
    public Object state;

    @Override
    public void a(Object value) {
        state = value;
    }
}
