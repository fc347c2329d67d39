// Stand-in for CameraX camera-pipe's CameraDevices (not served): reads a camera's metadata from the system's camera service (the device is a host).
package cameradevices;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import camerametadata.CameraMetadataImpl;
import camerapipe.CameraMetadata;
import camerapipe.DoNotDisturbException;

public final class Store {
    public final CameraManager manager;

    public Store(CameraManager manager) {
        this.manager = manager;
    }

    /** A refusal that names Do Not Disturb becomes DoNotDisturbException; any other failure is a state error. */
    public static CameraMetadata characteristicsOf(String cameraId, Store store) {
        try {
            return new CameraMetadataImpl(store.manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | RuntimeException e) {
            String message = String.valueOf(e.getMessage());
            if (message.toLowerCase().contains("do not disturb")) {
                throw new DoNotDisturbException(message);
            }
            throw new IllegalStateException("Failed to load metadata for camera " + cameraId, e);
        }
    }
}
