// Stand-in for CameraX camera-pipe's Camera2CameraMetadata (not served): a camera's characteristics.
package camerametadata;

import android.hardware.camera2.CameraCharacteristics;

import camerapipe.CameraMetadata;

public final class CameraMetadataImpl implements CameraMetadata {
    public final CameraCharacteristics characteristics;

    public CameraMetadataImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
