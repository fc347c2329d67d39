// Stands in for camera-pipe (CameraX) camera metadata source under its R8 name: b(id, source) and d(id) are the metadata of that camera, read from the system's camera service when first asked and kept.
package z;

import android.hardware.camera2.CameraManager;

import camerametadata.CameraMetadataImpl;
import cameradevices.Store;

public class b_2 {
    public final java.util.Map<String, Object> byId = new java.util.HashMap<>();
    public final Store store;

    public b_2(CameraManager manager) {
        this.store = new Store(manager);
    }

    public static Object b(String cameraId, b_2 source) {
        return source.d(cameraId);
    }

    public synchronized Object d(String cameraId) {
        return byId.computeIfAbsent(cameraId, id -> new v.l0_2(((CameraMetadataImpl) Store.characteristicsOf(id, store)).characteristics));
    }
}
