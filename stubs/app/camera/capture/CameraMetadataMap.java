// Stands in for CameraX camera-pipe's camera metadata: the camera's characteristics by key.
package app.camera.capture;

import java.util.Map;

public final class CameraMetadataMap {
    private final Map<Object, Object> characteristics;

    public CameraMetadataMap(Map<Object, Object> characteristics) {
        this.characteristics = characteristics;
    }

    public Map<Object, Object> getCameraCharacteristicMap() {
        return characteristics;
    }
}
