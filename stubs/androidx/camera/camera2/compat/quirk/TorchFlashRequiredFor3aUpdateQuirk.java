// Stands in for CameraX camera2 quirk TorchFlashRequiredFor3aUpdateQuirk; only its class is used.
package androidx.camera.camera2.compat.quirk;

public class TorchFlashRequiredFor3aUpdateQuirk {

}
