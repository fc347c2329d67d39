package camera2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraSessionSupportTest.ShadowSetupCameraManager.class)
public class CameraSessionSupportTest {

    /** The camera service's answer: camera "0" supports every session, camera "1" none. */
    @Implements(CameraManager.class)
    public static class ShadowSetupCameraManager extends ShadowCameraManager {
        @Implementation
        protected CameraDevice.CameraDeviceSetup getCameraDeviceSetup(String cameraId) {
            boolean supported = cameraId.equals("0");
            return new CameraDevice.CameraDeviceSetup() {
                @Override
                public CaptureRequest.Builder createCaptureRequest(int template) {
                    return null;
                }

                @Override
                public boolean isSessionConfigurationSupported(SessionConfiguration config) {
                    return supported;
                }

                @Override
                public CameraCharacteristics getSessionCharacteristics(SessionConfiguration config) {
                    return null;
                }

                @Override
                public void openCamera(Executor executor, CameraDevice.StateCallback callback) {
                }

                @Override
                public String getId() {
                    return cameraId;
                }
            };
        }
    }

    @Test
    public void firstDefiniteAnswerOfTheListWins() throws Exception {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        assertEquals(1, new CameraSessionSupport(manager, "0").isSupported(null).status);
        assertEquals(2, new CameraSessionSupport(manager, "1").isSupported(null).status);

        CameraSessionSupport undecided = new CameraSessionSupport(new ArrayList());
        CameraSessionSupport chain = new CameraSessionSupport(new ArrayList(Arrays.asList(
                undecided, new CameraSessionSupport(manager, "1"), new CameraSessionSupport(manager, "0"))));
        assertEquals(2, chain.isSupported(null).status);
        assertEquals(0, undecided.isSupported(null).status);
    }
}
