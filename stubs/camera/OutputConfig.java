// Stand-in for CameraX's ImageOutputConfig (not served): a use case's options, its target rotation and resolution among them.
package camera;

import java.util.HashMap;
import java.util.Map;

public final class OutputConfig {
    public static final String TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    public static final String APP_TARGET_ROTATION = "camerax.core.imageOutput.appTargetRotation";
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    public final Map<Object, Object> options;

    public OutputConfig(Map<Object, Object> options) {
        this.options = new HashMap<>(options);
    }

    public int getTargetRotation(int fallback) {
        return (Integer) retrieveOption(TARGET_ROTATION, fallback);
    }

    public Object retrieveOption(Object key, Object fallback) {
        return options.containsKey(key) ? options.get(key) : fallback;
    }
}
