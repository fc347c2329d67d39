/*
 * Picks which of camera ids "0" and "1" may be left out of a metadata query, given the requested
 * lens facing. A back request reads camera "0"'s LENS_FACING from the Store and yields "1" only
 * when "0" reports back; a front request mirrors this with "1" and "0". A null or other requested
 * facing, a null or different reported facing, or a DoNotDisturbException all end in null.
 */
package app.bridge;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cameradevices.Store;
import camerametadata.CameraMetadataImpl;
import camerapipe.CameraMetadata;
import camerapipe.DoNotDisturbException;
import camerapipe.PipeEntry;

// Used to decide which camera id we should skip in querying metadata for all camera ids
public abstract class CameraIdSelector {
    public static @Nullable String decideSkippedCameraId(@NonNull Store store, @Nullable Integer lensFacing) {
        try {
            // The null test must come before ==, because == unboxes the Integer and would throw
            // NullPointerException on null.
            if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                // Camera "1" is skipped only if camera "0" is confirmed to face back.
                String cameraId0 = "0";
                // The id is recorded before the lookup, so it is recorded even if
                // characteristicsOf throws.
                PipeEntry.record(cameraId0);
                CameraMetadata characteristics = Store.characteristicsOf(cameraId0, store);
                // Only DoNotDisturbException is caught below, so a failed cast here propagates to
                // the caller.
                Integer backFacing = (Integer) ((CameraMetadataImpl) characteristics).get(CameraCharacteristics.LENS_FACING);
                if (backFacing != null && backFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    return "1";
                }
            } else if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                // Camera "0" is skipped only if camera "1" is confirmed to face front.
                String cameraId1 = "1";
                PipeEntry.record(cameraId1);
                CameraMetadata characteristics = Store.characteristicsOf(cameraId1, store);
                Integer frontFacing = (Integer) ((CameraMetadataImpl) characteristics).get(CameraCharacteristics.LENS_FACING);
                if (frontFacing != null && frontFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return "0";
                }
            }
        } catch (DoNotDisturbException e) {
            if (DebugLogger.isEnabled()) {
                Log.e("CXCP", "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
            }
        }
        return null;
    }
}
