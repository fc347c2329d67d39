// Stand-in for camera-pipe's captured frame metadata (not served): the values it holds by key.
package core;

import java.util.Map;

public final class Capture {
    public final Map values;

    public Capture(Map values) {
        this.values = values;
    }
}
