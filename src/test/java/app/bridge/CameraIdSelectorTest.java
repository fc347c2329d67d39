/*
 * Checks CameraIdSelector.decideSkippedCameraId with two Robolectric cameras, "0" and "1", that
 * both face back. When the back is wanted the result is id "1". When the front is wanted, or when
 * no facing is given, the result is null.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import cameradevices.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraIdSelectorTest {

    /**
     * Builds shadow camera characteristics with only LENS_FACING set to the given value, which is
     * all this test needs the selector to read.
     */
    private static CameraCharacteristics facing(int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) org.robolectric.shadow.api.Shadow.extract(characteristics)).set(CameraCharacteristics.LENS_FACING, lensFacing);
        return characteristics;
    }

    @Test
    public void skipsTheOtherIdOnlyWhenTheProbedCameraFacesTheWantedWay() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Both cameras face back, so the only thing that changes between the three calls is the
        // facing that is asked for.
        shadowOf(manager).addCamera("0", facing(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", facing(CameraCharacteristics.LENS_FACING_BACK));
        Store store = new Store(manager);

        assertEquals("1", CameraIdSelector.decideSkippedCameraId(store, CameraCharacteristics.LENS_FACING_BACK));
        // Camera "1" faces back, so nothing is skipped when the front is wanted.
        assertNull(CameraIdSelector.decideSkippedCameraId(store, CameraCharacteristics.LENS_FACING_FRONT));
        // A null facing matches no camera, so nothing is skipped.
        assertNull(CameraIdSelector.decideSkippedCameraId(store, null));
    }
}
