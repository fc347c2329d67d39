// Stands in for camera-pipe (CameraX) Camera2 metadata under its R8 name: c(key) reads the characteristic.
package v;

public class l0_2 implements u.r_2 {
    public final android.hardware.camera2.CameraCharacteristics characteristics;

    public l0_2(android.hardware.camera2.CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T c(android.hardware.camera2.CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
