// Stands in for camera-pipe's CameraProperties: a camera's characteristics.
package camerainfo;

import android.hardware.camera2.CameraCharacteristics;

import core.CharacteristicsReader;

public class CameraProperties implements CharacteristicsReader {
    private final CameraCharacteristics characteristics;

    public CameraProperties(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
