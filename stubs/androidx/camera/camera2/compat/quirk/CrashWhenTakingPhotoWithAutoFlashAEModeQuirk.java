// Stands in for CameraX camera2 quirk CrashWhenTakingPhotoWithAutoFlashAEModeQuirk; only its class is used.
package androidx.camera.camera2.compat.quirk;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {

}
