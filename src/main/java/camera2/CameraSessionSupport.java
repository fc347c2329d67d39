/*
 * Answers whether a camera2 SessionConfiguration is supported. It either asks one
 * CameraDevice.CameraDeviceSetup or polls a list of other instances in turn. Results are
 * SupportResult codes: from a device setup, 1 means supported and 2 unsupported; 0 means no
 * instance decided.
 */
package camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

import support.SupportResult;

public final class CameraSessionSupport {

    public final Object delegate; // CameraDevice.CameraDeviceSetup | ArrayList (CameraSessionSupport)
    public final int mode; // Modo: 0 = lista de CameraSessionSupport | 1 = CameraDevice.CameraDeviceSetup

    // Modo 1, usa CameraDevice.CameraDeviceSetup
    public CameraSessionSupport(CameraManager manager, String cameraId) throws CameraAccessException {
        // getCameraDeviceSetup may throw CameraAccessException, which propagates out of the
        // constructor.
        this.mode = 1;
        this.delegate = manager.getCameraDeviceSetup(cameraId);
    }

    // Modo 0, usa um ArrayList de outros CameraSessionSupport
    public CameraSessionSupport(ArrayList delegates) {
        this.mode = 0;
        this.delegate = delegates;
    }

    // Modo 0: primeiro resultado diferente de 0 da lista; senão, pergunta ao CameraDeviceSetup
    public final SupportResult isSupported(SessionConfiguration configuration) throws CameraAccessException {
        switch (this.mode) {
            // Any mode other than 0 is handled as a device setup; of the two constructors, only
            // the mode 1 one leads here.
            default:
                boolean supported = ((CameraDevice.CameraDeviceSetup) this.delegate).isSessionConfigurationSupported(configuration);
                final int status = supported ? 1 : 2;

                String buildDate = System.getProperty("ro.build.date.utc");
                if (buildDate != null) {
                    try {
                        Long.parseLong(buildDate);
                    } catch (NumberFormatException ignored) {
                    }
                }

                return new SupportResult(status);

            case 0:
                Iterable delegates = (Iterable) this.delegate;

                // Example: delegates answering 0, 2 and 1 stop at the second and give 2; an empty
                // list, or all zeros, gives 0. Items may themselves be in mode 0, so lists can
                // nest. Each item must be a CameraSessionSupport, or the cast fails.
                for (Object item : delegates) {
                    CameraSessionSupport support = (CameraSessionSupport) item;
                    SupportResult result = support.isSupported(configuration);
                    if (result.status != 0) {
                        return result;
                    }
                }
                return new SupportResult(0);
        }
    }

}
